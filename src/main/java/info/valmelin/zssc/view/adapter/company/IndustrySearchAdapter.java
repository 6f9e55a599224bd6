/*
 * Lists the enterprises found for an industry as rv_page_list_item rows with name and picture, and
 * passes the tapped enterprise record to the registered callback. setData swaps the list and
 * redraws all rows.
 */
package info.valmelin.zssc.view.adapter.company;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.enterprise.EnterPriseInfos;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Enterprises found by industry. */
public class IndustrySearchAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * The callback gets the record itself, not a position, so it works regardless of how the list
     * was filtered.
     */
    public interface OnIndustryItemClick {
        void onIndustryItemClick(EnterPriseInfos enterPriseInfos);
    }

    private List<EnterPriseInfos> data = new ArrayList<>();
    private OnIndustryItemClick listener;

    public IndustrySearchAdapter(Context context) {
        super(context);
    }

    public void setData(List<EnterPriseInfos> data) {
        // Null is replaced with an empty list, giving a count of 0; any other list is held by
        // reference.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnIndustryItemClick(OnIndustryItemClick listener) {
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
        EnterPriseInfos item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getName());
        // The getImg value is handed to imageLoader unchanged, on each bind.
        imageLoader.loadImage(item.getImg(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
        // Each bind replaces the listener with one capturing the current record; the callback
        // field is read at tap time, and when it is null the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onIndustryItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
