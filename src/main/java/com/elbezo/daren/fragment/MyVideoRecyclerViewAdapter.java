/*
 * Shows a list of VideoBean entries as rows built from FragmentVideoBinding, each with the video's
 * title, remark and cover. Two flags fixed at construction decide what a row does. With isAdd, the
 * row shows an add button that saves the video to the server on a worker thread and sets
 * MainMoneyFragment.vChange. When both flags are false, tapping a row opens WebViewActivity at the
 * URL that Utils.getVideoUrl builds from the video id.
 */
package com.elbezo.daren.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elbezo.daren.MainMoneyFragment;
import com.elbezo.daren.ThreadUtils;
import com.elbezo.daren.Utils;
import com.elbezo.daren.activity.WebViewActivity;
import com.elbezo.daren.bean.ResponseData;
import com.elbezo.daren.bean.videos.VideoBean;
import com.elbezo.daren.bean.videos.VideoInfo;
import com.elbezo.daren.databinding.FragmentVideoBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyVideoRecyclerViewAdapter extends RecyclerView.Adapter<MyVideoRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's list, kept without a copy, so changes the caller makes appear once the adapter
     * is notified.
     */
    private final List<VideoBean> mValues;

    /**
     * When true, rows show the add button and get no row tap listener.
     */
    private final boolean isAdd;

    /**
     * When true, rows also get no tap listener; only when both flags are false can a row be
     * tapped.
     */
    private final boolean isUserVideo;

    public MyVideoRecyclerViewAdapter(List<VideoBean> items, boolean isAdd, boolean isUserVideo) {
        this.mValues = items;
        this.isAdd = isAdd;
        this.isUserVideo = isUserVideo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(FragmentVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            , isAdd);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Set first because the delayed cover reload and both click listeners read holder.mItem
        // later to find the row's current item.
        holder.mItem = mValues.get(position);
        VideoInfo item = holder.mItem.getVideoInfo();
        // A bean with no VideoInfo leaves a recycled holder showing whatever it showed last.
        if (item != null) {
            holder.des.setText(item.getRemark());
            holder.name.setText(item.getTitle());
            Utils.loadImage(item.getCover(), holder.icon);
            // Reloads the cover after 200 ms; the identity check skips it if the holder was
            // rebound to another video in the meantime, for example a row scrolled out and reused
            // within that time.
            ThreadUtils.getMainHandler().postDelayed(() -> {
                if (holder.mItem.getVideoInfo() == item) {
                    Utils.loadImage(item.getCover(), holder.icon);
                }
            }, 200);
        }

        if (!isAdd && !isUserVideo) {
            // The listener reads holder.mItem at tap time, not the bound item, so it follows any
            // later rebinding of the holder.
            holder.bg.setOnClickListener(v -> {
                if (holder.mItem.getVideoInfo() == null) {
                    return;
                }
                Intent intent = new Intent(Utils.getContext(), WebViewActivity.class);
                // Concatenating with "" turns the video id into the string that getVideoUrl takes.
                intent.putExtra("url", Utils.getVideoUrl(holder.mItem.getVideoInfo().getVideoId() + ""));
                Utils.getContext().startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name, des;
        public final ImageView icon;
        public final View bg;

        /**
         * Replaced on every bind; the add listener reads it when tapped, not when created.
         */
        public VideoBean mItem;

        public ViewHolder(FragmentVideoBinding binding, boolean isAdd) {
            super(binding.getRoot());
            name = binding.videoName;
            des = binding.videoDes;
            icon = binding.icon;
            bg = binding.bg;
            if (isAdd) {
                binding.add.setVisibility(View.VISIBLE);
            } else {
                binding.add.setVisibility(View.GONE);
            }

            // The listener is attached even while the button is hidden. Each tap posts VideoId
            // with ClassId "0" on a worker thread, and the message is shown on the main thread. A
            // null response shows no message.
            binding.add.setOnClickListener(v -> {
                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {

                    @Override
                    public void onSuccess(String result) {
                        Map<String, String> params = new HashMap<>();
                        params.put("VideoId", mItem.getVideoInfo().getVideoId() + "");
                        params.put("ClassId", "0");
                        ResponseData responseData = Utils.httpPost("Distribution/DaRenVideo/Save", params);
                        if (responseData != null) {
                            // Any non-null response sets the flag, whether the status reports
                            // success or an error.
                            MainMoneyFragment.vChange = true;
                            // An empty status counts as success; otherwise the status text itself
                            // is shown.
                            if (responseData.getStatus().isEmpty()) {
                                // Toasts go through the main handler because this code runs off
                                // the main thread.
                                ThreadUtils.getMainHandler().post(() -> Toast.makeText(Utils.getContext(), "成功", Toast.LENGTH_SHORT).show());
                            } else {
                                ThreadUtils.getMainHandler().post(() -> Toast.makeText(Utils.getContext(), responseData.getStatus(), Toast.LENGTH_SHORT).show());
                            }
                        }
                    }
                });
            });
        }
    }
}
