/*
 * Shows headlines as rows of title and cover image, and reports a tap by the row's position rather
 * than by the headline. The caller sets the list through setData, which redraws all rows, and must
 * look the position up in the same list it passed.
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
import info.valmelin.zssc.model.Headline;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** The headlines under a business card; a tap reports the position. */
public class BusinessCardBottomAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    public interface OnBusinessCardButtonListener {
        void onBusinessButtonClick(int position);
    }

    private List<Headline> data = new ArrayList<>();
    /**
     * Read at tap time; while it is null, taps do nothing.
     */
    private OnBusinessCardButtonListener listener;

    public BusinessCardBottomAdapter(Context context) {
        super(context);
    }

    public void setData(List<Headline> data) {
        // Null becomes an empty list; a given list is kept by reference.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnBusinessCardButtonListener(OnBusinessCardButtonListener listener) {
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
        Headline item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        imageLoader.loadImage(item.getCover(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
        holder.itemView.setOnClickListener(v -> {
            // The position captured at bind time; after setData every row is rebound, so it
            // indexes the list last set.
            if (listener != null) listener.onBusinessButtonClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
