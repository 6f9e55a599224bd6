/*
 * Binds a list of strings to rows inflated from recyclerview_hpm_text_right_arrow, one string per
 * row, and passes taps to an optional listener as the row's current position. setList only swaps
 * the reference, so rows already shown change only after the caller notifies the adapter.
 */
package info.valmelin.zssc.hpm.all.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import info.valmelin.zssc.R;

/**
 * A menu list: one text row with an arrow per entry; a tap reports the row's position.
 */
public class TextRightArrowAdapter extends RecyclerView.Adapter<TextRightArrowAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    /**
     * Starts empty so the count is 0 before setList; a null list passed later also counts as 0
     * rows.
     */
    private List<String> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public TextRightArrowAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_text_right_arrow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvText.setText(list.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reads the position at tap time instead of capturing the bound one, so the report
                // stays right after rows move; it can be RecyclerView.NO_POSITION (-1) while the
                // holder is being removed.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvText;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per created row, so each bind only sets text.
            tvText = itemView.findViewById(R.id.tv_Text);
        }
    }
}
