/*
 * Shows a list of events in a RecyclerView, each row holding a title, a picture and pay and
 * preview controls. onBindViewHolder hands the record at a position to the holder's setContent,
 * which fills the views and attaches click handlers that pass that same record to the listener.
 * The image loader is made once per adapter from the context and shared by every holder, which as
 * an inner class reaches it and the listener through the adapter.
 */
package info.valmelin.zssc.hpm.base.adapter.HpmMall;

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

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.HpmEvents;

import java.util.List;

/**
 * 活动列表适配器类
 */

public class HpmBusinessEventAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HpmEvents> list;
    private OnItemClickListener onItemClickListener;

    private ImageLoader imageLoader;

    public HpmBusinessEventAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Keeps the list by reference without notifying; the caller refreshes the adapter after a
     * change.
     */
    public void setList(List<HpmEvents> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BusinessEventViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_business_event, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows come only from onCreateViewHolder, which always builds this holder type, so the
        // check passes here.
        if (holder instanceof BusinessEventViewHolder) {
            ((BusinessEventViewHolder) holder).setContent(list.get(position));

        }
    }

    @Override
    public int getItemCount() {
        // No list yet means zero rows, so setContent is never reached before setList.
        return list == null ? 0 : list.size();
    }


    /**
     * One callback per tap target: the whole row, the preview text and the pay text.
     */
    public interface OnItemClickListener {
        void onItemClick(HpmEvents hpmEvents);
        void onPreviewClick(HpmEvents hpmEvents);
        void onPayClick(HpmEvents hpmEvents);
    }

    class BusinessEventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.image_Picture)
        ImageView imagePicture;
        @BindView(R.id.tv_Pay)
        TextView tvPay;
        @BindView(R.id.tv_Preview)
        TextView tvPreview;

        public BusinessEventViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final HpmEvents hpmEvents) {
            tvName.setText(hpmEvents.getTitle());
            // The picture value is joined to a fixed base address, so it is expected as a path
            // relative to that address.
            imageLoader.loadImage("http://upfiles.example:80/" + hpmEvents.getPicture(), imagePicture);

            // Each bind replaces the handlers left on a recycled row, so a click reports the
            // record bound last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(hpmEvents);
                    }
                }
            });

            // Pay and preview have their own handlers, so a tap on them is consumed there and does
            // not also fire onItemClick.
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onPayClick(hpmEvents);
                    }
                }
            });

            tvPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onPreviewClick(hpmEvents);
                    }
                }
            });
        }
    }
}
