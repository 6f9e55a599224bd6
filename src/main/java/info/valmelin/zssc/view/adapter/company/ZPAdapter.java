/*
 * Lists job postings as rv_page_list_item rows, title on the first line and salary on the second,
 * and reports taps by position. The caller looks the posting up in its own list, so that list must
 * match the one given to setData.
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
import info.valmelin.zssc.model.enterprise.Recruits;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Job postings: title and salary. */
public class ZPAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * Passes a position, so the receiver must index the same list this adapter shows.
     */
    public interface OnZpItemClick {
        void onZpItemClick(int position);
    }

    private List<Recruits> data = new ArrayList<>();
    private OnZpItemClick listener;

    public ZPAdapter(Context context) {
        super(context);
    }

    public void setData(List<Recruits> data) {
        // Null is swapped for an empty list and a count of 0; a non-null list is stored by
        // reference.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnZpItemClick(OnZpItemClick listener) {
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
        Recruits item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText(item.getSalary());
        holder.itemView.setOnClickListener(v -> {
            // The position is the one captured at bind time; setData redraws all rows, so each
            // rebind refreshes it, for example a tap on the third row reports 2.
            if (listener != null) listener.onZpItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
