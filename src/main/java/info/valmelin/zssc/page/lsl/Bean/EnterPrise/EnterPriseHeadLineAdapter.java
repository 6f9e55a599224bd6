/*
 * Lists headlines in a RecyclerView, one row per Headline with its title and cover image, and
 * passes a tapped headline to the listener. setHeadlines replaces the whole list and redraws it,
 * and null counts as an empty list. Inflation uses the inherited layoutInflater and image loading
 * uses the inherited imageLoader.
 */
package info.valmelin.zssc.page.lsl.Bean.EnterPrise;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Headline;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** The enterprise's headlines. */
public class EnterPriseHeadLineAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    public interface OnEnterPriseItemClickListener {
        void onActiveClick(Headline headline);
    }

    private List<Headline> data = new ArrayList<>();
    private OnEnterPriseItemClickListener listener;

    public EnterPriseHeadLineAdapter(Context context) {
        super(context);
    }

    public void setHeadlines(List<Headline> data) {
        // The given list is kept by reference, so the caller's later edits to it affect what the
        // next bind shows.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setmOnEnterPriseItemClickListener(OnEnterPriseItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because ViewHolder is abstract. Views are looked up on
        // each bind rather than held in the holder.
        return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.rv_page_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Headline item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        imageLoader.loadImage(item.getCover(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
        holder.itemView.setOnClickListener(v -> {
            // The bound item is captured when the row binds, but the listener is checked when the
            // row is clicked. Clicks made before a listener is set do nothing.
            if (listener != null) listener.onActiveClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
