/*
 * Base for RecyclerView adapters that share a layout inflater and an image loader and report item
 * clicks. onBindViewHolder gives each row a click listener that passes the view, the row's current
 * adapter position and the adapter's currentViewType to the registered callback. Subclasses that
 * override onBindViewHolder must call it to keep this click reporting.
 */
package info.valmelin.zssc.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

public abstract class BaseAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * Sent unchanged with every click; resetViewType restores this starting value of 3600.
     */
    public int currentViewType = 3600;

    public final LayoutInflater layoutInflater;

    public final ImageLoader imageLoader;

    RecyclerViewItemClickListener recyclerViewItemClickListener;

    /**
     * The listener field and the position are both read at click time. A listener set after
     * binding still gets clicks, and a moved row reports its new position. getAdapterPosition can
     * return NO_POSITION (-1) for a row that is being removed.
     */
    public void onBindViewHolder(final T holder, int position) {
        holder.itemView.setOnClickListener((new View.OnClickListener() {
            public void onClick(View v) {
                if (BaseAdapter.this.recyclerViewItemClickListener != null) {
                    BaseAdapter.this.recyclerViewItemClickListener.onItemClickListener(v, holder.getAdapterPosition(), BaseAdapter.this.currentViewType);
                }
            }
        }));
    }

    public BaseAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.with(context);
    }

    public void setCurrentViewType(int currentViewType) {
        this.currentViewType = currentViewType;
    }

    public void resetViewType() {
        this.currentViewType = 3600;
    }

    public void setOnItemClickListener(BaseAdapter.RecyclerViewItemClickListener recyclerViewItemClickListener) {
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }

    public interface RecyclerViewItemClickListener {
        void onItemClickListener(View view, int position, int currentViewType);
    }

}
