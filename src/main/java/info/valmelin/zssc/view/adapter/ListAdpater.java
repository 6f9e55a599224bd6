/*
 * Shows an array of strings as a RecyclerView list, one platform simple_list_item_1 row per
 * string, and hands the tapped row's string to the registered callback; setData swaps the array
 * and redraws every row.
 */
package info.valmelin.zssc.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** One row of text per option; a tap reports the option's text. */
public class ListAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClick {
        void onItemClick(String item);
    }

    private final Context context;
    private String[] data = new String[0];
    private OnItemClick onItemClick;

    public ListAdpater(Context context) {
        this.context = context;
    }

    public void setData(String[] data) {
        // A null array becomes an empty one, so getItemCount returns 0 and no row is bound; a
        // non-null array is kept as given, not copied.
        this.data = data == null ? new String[0] : data;
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which is why onBindViewHolder can cast
        // itemView straight to TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String item = data[position];
        ((TextView) holder.itemView).setText(item);
        // The field is read when the tap happens, so a callback set after the rows were bound
        // still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }
}
