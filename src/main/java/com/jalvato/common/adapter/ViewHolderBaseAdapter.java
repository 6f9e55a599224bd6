/*
 * Lets a BaseAdapter for ListView-style widgets reuse RecyclerView view holders. getView creates a
 * holder only for a new row and stores it in the row's tag. A recycled row gets its holder back
 * from the tag and is rebound.
 */
package com.jalvato.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.R;

public abstract class ViewHolderBaseAdapter<VH extends RecyclerView.ViewHolder> extends BaseAdapter {

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow items when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecyclerView.ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = onCreateViewHolder(parent, getItemViewType(position));
            viewHolder.itemView.setTag(R.id.tag_view_holder, viewHolder);
        } else {
            // A recycled row must come from this adapter's getView, because only those rows carry
            // the holder tag.
            viewHolder = (RecyclerView.ViewHolder) convertView.getTag(R.id.tag_view_holder);
        }

        onBindViewHolder((VH) viewHolder, position);
        return viewHolder.itemView;
    }

}
