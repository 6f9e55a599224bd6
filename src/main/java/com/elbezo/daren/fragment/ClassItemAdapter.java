/*
 * Shows a row of class buttons built from GoodClass items, in one of two modes fixed by the delete
 * flag. In delete mode each row shows a class name and a delete view; clicking the delete view
 * passes that view to the listener with the row position as its tag. Otherwise an extra first row
 * labelled as all comes before the classes, and clicking a button records it as selected and
 * passes it to the listener tagged with 0 or the class id. The list starts as a copy of
 * DarenManager's goodClasses and setValues replaces it.
 */
package com.elbezo.daren.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.elbezo.daren.DarenManager;
import com.elbezo.daren.bean.goods.GoodClass;
import com.elbezo.daren.databinding.DarenClassItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassItemAdapter extends RecyclerView.Adapter<ClassItemAdapter.ViewHolder> {

    /**
     * A private copy: setValues clears and refills it, so later changes to the caller's list do
     * not reach the adapter.
     */
    private List<GoodClass> mValues = new ArrayList<>();
    private View.OnClickListener listener;
    private final boolean delete;
    /**
     * Adapter position of the highlighted row in non-delete mode; 0 is the all row.
     */
    private int select = 0;

    public ClassItemAdapter(View.OnClickListener listener, boolean delete) {
        this.listener = listener;
        this.delete = delete;
        mValues.addAll(DarenManager.getInstance().goodClasses);
    }

    public void setValues(List<GoodClass> goodClasses) {
        // A null list is ignored and the current rows stay.
        if (goodClasses == null)
            return;
        mValues.clear();
        mValues.addAll(goodClasses);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DarenClassItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (delete) {
            holder.mItem = mValues.get(position);
            holder.btn.setText(holder.mItem.getName());
            holder.del.setVisibility(View.VISIBLE);
            holder.del.setOnClickListener(v -> {
                // The tag is the adapter position captured at bind time, so the listener reads it
                // to know which class to delete.
                v.setTag(position);
                listener.onClick(v);
            });

        } else {
            // position 0 is the "all" entry, so class items are shifted by one
            if (position > 0) {
                holder.mItem = mValues.get(position -1);
                holder.btn.setText(holder.mItem.getName());
            } else {
                holder.btn.setText("全部");
            }

            // A click only changes select, so the highlight follows it when rows are next bound.
            if (select == position) {
                holder.btn.setSelected(true);
            } else {
                holder.btn.setSelected(false);
            }

            holder.btn.setOnClickListener(v -> {
                select = position;
                // Tag 0 marks the all row; any other row carries its class id.
                if (position == 0)
                    v.setTag(0);
                else
                    v.setTag(holder.mItem.getId());
                listener.onClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Non-delete mode adds the all row: for 3 classes this gives 3 rows in delete mode and 4
        // otherwise.
        return delete ? mValues.size() : mValues.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public Button btn;
        public View del;
        public GoodClass mItem;

        public ViewHolder(DarenClassItemBinding binding) {
            super(binding.getRoot());
            btn = binding.classBtn;
            del = binding.del;
            // Hidden by default; only a delete-mode bind makes it visible.
            binding.del.setVisibility(View.GONE);
        }
    }


}
