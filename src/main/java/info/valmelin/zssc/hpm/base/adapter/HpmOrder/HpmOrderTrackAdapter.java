/*
 * Draws an order's track as a sequence of steps from a list of strings, one step per entry, each
 * with a marker between left and right connector lines and its text shown above or below.
 * onBindViewHolder picks the look from the position: the first step shows text on top with only
 * the right connector, the last shows text below with only the left connector, and the steps
 * between alternate sides by parity. Steps at positions 1 and 2 also get the yellow marker and
 * text background given to the first step.
 */
package info.valmelin.zssc.hpm.base.adapter.HpmOrder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;

import java.util.List;

/**
 * 订单轨迹适配器类
 */

public class HpmOrderTrackAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> list;
    public HpmOrderTrackAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list by reference and does not notify the adapter.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_order_track, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Position 0 is tested first, so a list of one entry is drawn as a first step, not a
            // last one.
            if (position == 0) {
                myViewHolder.tvTop.setText(list.get(position));
                myViewHolder.tvTop.setVisibility(View.VISIBLE);
                myViewHolder.tvBottom.setVisibility(View.INVISIBLE);
                myViewHolder.viewLeft.setVisibility(View.INVISIBLE);
                myViewHolder.viewRight.setVisibility(View.VISIBLE);
                myViewHolder.imageOval.setImageResource(R.drawable.ic_oval_yellow);
                myViewHolder.tvTop.setBackgroundResource(R.drawable.shape_yellow_corners_35dp);
            } else if (position == list.size() - 1) {
                myViewHolder.tvBottom.setText(list.get(position));
                myViewHolder.tvBottom.setVisibility(View.VISIBLE);
                myViewHolder.tvTop.setVisibility(View.INVISIBLE);
                myViewHolder.viewRight.setVisibility(View.INVISIBLE);
                myViewHolder.viewLeft.setVisibility(View.VISIBLE);

            } else {
                // Middle entries show both connectors, since a recycled holder may have hidden
                // them.
                myViewHolder.viewLeft.setVisibility(View.VISIBLE);
                myViewHolder.viewRight.setVisibility(View.VISIBLE);
                // Odd positions put text below and even ones above; with five entries, 1 and 3 go
                // below and 2 above.
                if (position % 2 != 0) {
                    // In this odd branch only position 1 passes, since the next odd middle
                    // position is 3.
                    if (position < 3) {
                        myViewHolder.imageOval.setImageResource(R.drawable.ic_oval_yellow);
                        myViewHolder.tvBottom.setBackgroundResource(R.drawable.shape_yellow_corners_35dp);
                    }
                    myViewHolder.tvBottom.setText(list.get(position));
                    myViewHolder.tvTop.setVisibility(View.INVISIBLE);
                    myViewHolder.tvBottom.setVisibility(View.VISIBLE);
                }else {
                    // In the even branch only position 2 passes, since position 0 is handled
                    // above.
                    if (position < 3) {
                        myViewHolder.imageOval.setImageResource(R.drawable.ic_oval_yellow);
                        myViewHolder.tvTop.setBackgroundResource(R.drawable.shape_yellow_corners_35dp);
                    }
                    myViewHolder.tvTop.setText(list.get(position));
                    myViewHolder.tvBottom.setVisibility(View.INVISIBLE);
                    myViewHolder.tvTop.setVisibility(View.VISIBLE);

                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // No list means no steps, so the position checks above only run once a list is set.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Top)
        TextView tvTop;
        @BindView(R.id.view_Left)
        View viewLeft;
        @BindView(R.id.image_Oval)
        ImageView imageOval;
        @BindView(R.id.view_Right)
        View viewRight;
        @BindView(R.id.tv_Bottom)
        TextView tvBottom;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
