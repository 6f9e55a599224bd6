/*
 * Lists StoreProductBrowses entries in a RecyclerView, one rv_page_list_item row each, with the
 * product name, browse count and product picture. setData swaps in a new list, turning null into
 * an empty list, and redraws. Each bind installs a click listener that hands the bound entry to
 * OnProductBrowsesItemClick.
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
import info.valmelin.zssc.model.StoreProductBrowses;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** The products of my shop being browsed. */
public class StoreProductBrowsesAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    public interface OnProductBrowsesItemClick {
        void onProductBrowsesItemClick(StoreProductBrowses productBrowses);
    }

    /**
     * Kept by reference from setData; changing it elsewhere without calling setData again leaves
     * getItemCount and the shown rows out of step.
     */
    private List<StoreProductBrowses> data = new ArrayList<>();
    private OnProductBrowsesItemClick listener;

    public StoreProductBrowsesAdapter(Context context) {
        super(context);
    }

    public void setData(List<StoreProductBrowses> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnProductBrowsesItemClick(OnProductBrowsesItemClick listener) {
        this.listener = listener;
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
        StoreProductBrowses item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getProductName());
        ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText(item.getBrowseCount());
        // The picture goes into iv_image through the inherited imageLoader.
        imageLoader.loadImage(item.getProductPicture(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
        // Set anew on each bind, so a recycled row reports the entry it now shows; with no
        // listener the tap is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onProductBrowsesItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
