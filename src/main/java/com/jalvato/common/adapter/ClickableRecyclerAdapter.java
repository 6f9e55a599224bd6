/*
 * Makes RecyclerView item views report clicks to one listener, along with their adapter position.
 * Binding sets the adapter itself as each item's click handler and tags the view with its bound
 * position. onClick uses that tag only when the view's parent is not a RecyclerView.
 */
package com.jalvato.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.R;

import java.util.List;

/**
 * Adapter that reports item clicks together with the current adapter position of the clicked view.
 * Subclasses still implement the usual create and bind methods.
 */
public abstract class ClickableRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements View.OnClickListener{

    private ClickableRecyclerAdapter.OnRecyclerViewItemClickListener mListener;

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // super runs the subclass bind first, so a click handler set there is kept, and the view
        // is given this adapter as its listener only once.
        if (!holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(this);
        }
        holder.itemView.setTag(R.id.tag_recycler_view_position, position);
    }

    @Override
    public void onClick(View v) {
        if (null != mListener) {
            // The live adapter position is preferred because the tagged bind position goes stale
            // when items move without a rebind.
            int position = v.getParent() instanceof RecyclerView
                    ? ((RecyclerView) v.getParent()).getChildAdapterPosition(v)
                    : (int) v.getTag(R.id.tag_recycler_view_position);
            // A view removed or pending layout reports NO_POSITION (-1), and that click is
            // dropped.
            if (position != RecyclerView.NO_POSITION) {
                mListener.onItemClick(v, position);
            }
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view, int position);
    }

}
