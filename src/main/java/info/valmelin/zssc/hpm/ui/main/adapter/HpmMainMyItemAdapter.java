/*
 * Lists icon-and-text rows for the bottom of the "my" page, using the HpmTextImageResource entries
 * given to the constructor. Each row loads its image resource and text, and a divider line is
 * hidden only under the last row. Clicks report just the row position, leaving the lookup to the
 * caller.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.all.bean.HpmTextImageResource;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的底部
 */
public class HpmMainMyItemAdapter extends RecyclerView.Adapter<HpmMainMyItemAdapter.ViewHolder> {
    private Context context;
    private List<HpmTextImageResource> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private ImageLoader imageLoader;

    public HpmMainMyItemAdapter(Context context, List<HpmTextImageResource> list) {
        this.context = context;
        // Kept as the caller's reference. A null list gives zero items through getItemCount.
        this.list = list;
        imageLoader = ImageLoader.with(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_item_hpm_main_my_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setContent(list.get(position));
        // With 4 items, position 3 hides the divider and positions 0 to 2 show it. The VISIBLE
        // branch is needed because a recycled holder may have had its divider hidden as the last
        // row.
        if (position == list.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the position captured at bind time, not the item itself.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivImg;
        private TextView tvText;
        private View vLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvText = itemView.findViewById(R.id.tv_text);
            vLine = itemView.findViewById(R.id.v_line);
        }

        public void setContent(HpmTextImageResource info) {
            // The value comes from getImageResource and is passed to the loader directly, with no
            // URL prefix as in the other adapters.
            imageLoader.loadImage(info.getImageResource(), ivImg);
            tvText.setText(info.getText());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
