/*
 * Lists NewsActivity items in a RecyclerView, one rv_page_list_item row each, with the title, a
 * view-count line and the cover image. A tap reports only the adapter position to
 * OnAdapterItemClickListener, not the item, so the receiver must map that index back to the list
 * it passed to setData. setData replaces the list, turning null into an empty list, and redraws.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.NewsActivity;
import info.valmelin.zssc.view.adapter.OnAdapterItemClickListener;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** The enterprise's activities: cover, title and clicks; a tap reports the position. */
public class WonderfulActiveAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    private List<NewsActivity> data = new ArrayList<>();

    public WonderfulActiveAdapter(Context context) {
        super(context);
    }

    public void setData(List<NewsActivity> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Set by setOnAdapterItemClick and read only when a row is tapped, so it may be set after
     * binding.
     */
    private OnAdapterItemClickListener onAdapterItemClick;

    public void setOnAdapterItemClick(OnAdapterItemClickListener l) {
        onAdapterItemClick = l;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.rv_page_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        NewsActivity item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText(item.getClikes() == null ? null : "浏览 " + item.getClikes());
        imageLoader.loadImage(item.getCover(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
        holder.itemView.setOnClickListener(v -> {
            if (onAdapterItemClick != null) onAdapterItemClick.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
