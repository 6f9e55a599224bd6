/*
 * Lists the shops returned by a search, each row showing the store name, product count and
 * portrait, and reports the tapped shop to an OnShopItemClick listener. The caller replaces the
 * results through setData, which redraws every row. The listener can be set or changed at any
 * time.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.SearchShopResult;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Shops found by a search: portrait, name and product count. */
public class SearchShopResultAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    public interface OnShopItemClick {
        void onShopItemClick(SearchShopResult searchShopResult);
    }

    private List<SearchShopResult> data = new ArrayList<>();
    private OnShopItemClick listener;

    public SearchShopResultAdapter(Context context) {
        super(context);
    }

    public void setData(List<SearchShopResult> data) {
        // Null results become an empty list, so an empty search shows no rows instead of failing.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnShopItemClick(OnShopItemClick listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the shared list item layout, which holds the title, subtitle and image views bound
        // below.
        return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.rv_page_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SearchShopResult item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getStoreName());
        ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText(item.getProductCount());
        imageLoader.loadImage(item.getPortrait(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
        holder.itemView.setOnClickListener(v -> {
            // The shop object captured at bind time is passed on; with no listener set, the tap is
            // ignored.
            if (listener != null) listener.onShopItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
