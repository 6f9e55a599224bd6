/*
 * Shows home-page red envelope entries in a RecyclerView, one fixed-width cell per RedEnvelopes.
 * setList swaps the backing list without notifying the adapter, so the caller must trigger a
 * notify call before the change shows. Each cell shows the business name, the envelope name and an
 * action label chosen by receive state. A click passes the envelope to OnItemClickListener.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 首页红包信息
 */
public class HpmMainHomeRedEnvelopeAdapter extends RecyclerView.Adapter<HpmMainHomeRedEnvelopeAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, but setList may replace it with null, which getItemCount treats as zero items.
     */
    private List<RedEnvelopes> list = new ArrayList<>();
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    private ImageLoader imageLoader;

    public HpmMainHomeRedEnvelopeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are read directly by
     * this adapter.
     */
    public void setList(List<RedEnvelopes> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycle_item_home_red_envelope, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The width is recomputed on each bind from ScreenUtil. The new LinearLayout.LayoutParams
        // replace whatever params the inflated item had, and the height stays wrap_content.
        int itemWidth = ScreenUtil.getHomeGridItemWith(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(layoutParams);
        holder.setContent(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The list field is read at click time, using the position captured when this
                    // holder was bound.
                    onItemClickListener.OnItem(list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private TextView tvBusinessName;
        private TextView tvName;
        private TextView tvToView;
        private GifImageView mGifImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            mGifImg = itemView.findViewById(R.id.gif_img);
            tvBusinessName = itemView.findViewById(R.id.tv_business_name);
            tvName = itemView.findViewById(R.id.tv_name);
            tvToView = itemView.findViewById(R.id.tv_to_view);
        }

        public void setContent(RedEnvelopes redEnvelopes) {

            tvBusinessName.setText(redEnvelopes.getBusinessName());
            tvName.setText(redEnvelopes.getName());
            // Received envelopes get the "查看" (view) label and unreceived ones the "领取" (claim)
            // label. Both branches set the text, so recycled holders never keep a stale label.
            if (redEnvelopes.getIsReceive()) {
                tvToView.setText("查看");
            } else {
                tvToView.setText("领取");
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItem(RedEnvelopes redEnvelope);
    }
}
