/*
 * Binds after-sales records to rows that each show a title, a status line and an image. The sell
 * flag is fixed per adapter and decides which listener method gets a tapped row's ID, so one class
 * serves both the seller list and the buyer list. setData replaces the whole list and redraws
 * every row.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.GetAfterSalesRecords;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** After-sales requests; a tap opens one as seller or buyer. */
public class AfterSalesRecordsAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    public interface OnAfterSalesListItem {
        void onSellItemClick(String id);
        void onBuyItemClick(String id);
    }

    private List<GetAfterSalesRecords> data = new ArrayList<>();
    private OnAfterSalesListItem listener;
    private final boolean sell;

    public AfterSalesRecordsAdapter(Context context, boolean sell) {
        super(context);
        this.sell = sell;
    }

    public void setData(List<GetAfterSalesRecords> data) {
        // Null becomes an empty list, so getItemCount and binding never see null. A non-null list
        // is stored as given, so later changes to it show only after another notify.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnAfterSalesListItem(OnAfterSalesListItem listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract. Child views
        // are looked up by ID at bind time rather than cached in the holder.
        return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.rv_page_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GetAfterSalesRecords item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getProductName());
        ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText(item.getStatusText());
        imageLoader.loadImage(item.getProductPicture(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
        // The listener field is read at tap time, so setting it after binding still takes effect.
        // item is captured on each bind, so a recycled row reports the record it currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) { if (sell) listener.onSellItemClick(item.getID()); else listener.onBuyItemClick(item.getID()); }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
