/*
 * Binds DaRenFan rows showing a portrait, a name and one action button, in a mode chosen by isFan.
 * In fan mode the button shows mutual follow and is disabled when the follow is already mutual;
 * otherwise it follows the user back. In the other mode each row starts as followed and offers
 * unfollow; a successful unfollow puts the item in the unfollowed set, which turns its button into
 * follow. Network calls run in ThreadUtils cached tasks. Only a true result posts the state change
 * and a full refresh to the main handler.
 */
package com.elbezo.daren.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbezo.daren.DarenManager;
import com.elbezo.daren.MainMoneyFragment;
import com.elbezo.daren.ThreadUtils;
import com.elbezo.daren.Utils;
import com.elbezo.daren.bean.DaRenFan;
import com.elbezo.daren.databinding.DarenFanFragementBinding;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class DarenFanRecyclerViewAdapter extends RecyclerView.Adapter<DarenFanRecyclerViewAdapter.ViewHolder> {

    private final List<DaRenFan> mValues;
    private final boolean isFan;
    /**
     * Compares items by identity, so two equal DaRenFan objects are tracked separately. Membership
     * decides which button a non-fan row gets. Adds and removes happen only in runnables posted to
     * the main handler.
     */
    private final Set<DaRenFan> unfollowed = Collections.newSetFromMap(new IdentityHashMap<>());

    public DarenFanRecyclerViewAdapter(List<DaRenFan> items, boolean isFan) {
        mValues = items;
        this.isFan = isFan;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(DarenFanFragementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Ignores both arguments. It rebinds every row and raises the static MainMoneyFragment.vChange
     * flag.
     */
    private void refresh(int position, ViewHolder holder) {
        notifyDataSetChanged();
        MainMoneyFragment.vChange = true;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);
        holder.name.setText(holder.mItem.getName());
        Utils.loadImage(holder.mItem.getPortrait(), holder.icon);

        if (isFan) {
            if (holder.mItem.getIsMutuallyFollow()) {
                holder.btn.setText("互相关注");
                holder.btn.setEnabled(false);
            } else {
                holder.btn.setText("关注");
                // Enabled must be reset because a recycled holder may come from a disabled mutual
                // row.
                holder.btn.setEnabled(true);
                holder.btn.setOnClickListener((View view) -> ThreadUtils.executeByCached(new ThreadUtils.SimpleTask() {
                    @Override
                    public void onSuccess(String result) {
                        // Fan mode follows by getUserDaRenId, while the non-fan branches use
                        // getDaRenId. A false result leaves the row unchanged.
                        if (DarenManager.getInstance().startFollow(holder.mItem.getUserDaRenId())) {
                            ThreadUtils.getMainHandler().post(() -> {
                                // Set before refresh so the rebind shows the disabled mutual
                                // label.
                                holder.mItem.setIsMutuallyFollow(true);
                                refresh(position, holder);
                            });
                        }
                    }
                }));
            }
            // Ends fan-mode binding so the follow and unfollow logic below applies only to the
            // non-fan list.
            return;
        }

        // Rows unfollowed here get a follow button; all others get an unfollow button. Text,
        // selected state and listener are set together.
        if (!unfollowed.contains(holder.mItem)) {
            holder.btn.setText("已关注");
            holder.btn.setSelected(true);
            holder.btn.setOnClickListener((View view) -> ThreadUtils.executeByCached(new ThreadUtils.SimpleTask() {
                @Override
                public void onSuccess(String result) {
                    Utils.log("item = " + holder.mItem.toString());
                    if (DarenManager.getInstance().unFollow(holder.mItem.getDaRenId())) {
                        ThreadUtils.getMainHandler().post(() -> {
                            // Added before refresh so the rebind gives this row the follow button.
                            unfollowed.add(holder.mItem);
                            holder.mItem.setIsMutuallyFollow(false);
                            refresh(position, holder);
                        });
                    }
                }
            }));
        } else {
            holder.btn.setText("关注");
            holder.btn.setSelected(false);
            holder.btn.setOnClickListener((View view) -> ThreadUtils.executeByCached(new ThreadUtils.SimpleTask() {
                @Override
                public void onSuccess(String result) {
                    if (DarenManager.getInstance().startFollow(holder.mItem.getDaRenId())) {
                        ThreadUtils.getMainHandler().post(() -> {
                            // Removed before refresh so the rebind restores the unfollow button.
                            unfollowed.remove(holder.mItem);
                            refresh(position, holder);
                            holder.mItem.setIsMutuallyFollow(false);
                        });
                    }
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public Button btn;

        public DaRenFan mItem;

        public ViewHolder(DarenFanFragementBinding binding) {
            super(binding.getRoot());
            icon = binding.icon;
            btn = binding.btn;
            name = binding.name;
        }
    }
}
