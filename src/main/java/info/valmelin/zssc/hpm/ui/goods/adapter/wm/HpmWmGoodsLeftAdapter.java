/*
 * Shows category titles as a column of rows, painting the row at index pos grey and every other
 * row white, and reports a tapped row's index to the listener. The owner moves the highlight with
 * setPos and then has to rebind the rows, since setPos itself does not notify the RecyclerView.
 * pos starts at 0, so the first row is highlighted until setPos is called.
 */
package info.valmelin.zssc.hpm.ui.goods.adapter.wm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmWmGoodsLeft;

import java.util.List;

/**
 * wm左侧列表adapter
 */
public class HpmWmGoodsLeftAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HpmWmGoodsLeft> list;
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted row; a value outside the list range highlights no row.
     */
    private int pos;

    public HpmWmGoodsLeftAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HpmWmGoodsLeft> list) {
        this.list = list;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_hpm_takeout_dishes_left, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).title.setText(list.get(position).getTitle());
            // Only one index can match pos; for example, with pos 2 the third row turns grey and
            // rows 0, 1 and 3 stay white.
            if (pos == position) {
                ((MyViewHolder) holder).title.setBackgroundColor(context.getResources().getColor(R.color.grey_200));
            } else {
                ((MyViewHolder) holder).title.setBackgroundColor(context.getResources().getColor(R.color.white_fff));
            }

            ((MyViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // Passes the position this row was last bound with, captured by the click
                        // handler, rather than reading getAdapterPosition() at tap time.
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // No list set yet means zero rows.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }
}
