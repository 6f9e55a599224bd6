/*
 * Lists one attendance section's day strings, one rv_page_list_item row per string with only the
 * title text filled; setData replaces the list and redraws every row.
 */
package info.valmelin.zssc.view.adapter.attendance;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** The days counted in one attendance section. */
public class AttendanceTjAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    private List<String> data = new ArrayList<>();

    public AttendanceTjAdapter(Context context) {
        super(context);
    }

    public void setData(List<String> data) {
        // Null becomes an empty list so the count is 0; a non-null list is held by reference, so
        // later edits to it appear only after another setData or notify call.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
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
        // RecyclerView only binds positions below getItemCount, which is this list's size, so the
        // get stays in range.
        String item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
