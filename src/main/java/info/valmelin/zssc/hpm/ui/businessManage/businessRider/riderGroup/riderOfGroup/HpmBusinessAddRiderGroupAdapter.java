/*
 * Binds invited riders from a list shared with the screen into rows showing portrait, name, star
 * rating, phone, city, area and score. Row taps are passed to the listener first; the listener
 * changes the tick image, and the adapter then reads that image to update its tickedBeans set. On
 * each bind the tick is restored from that set, or reset to the layout's own visibility, so a
 * recycled row does not keep a tick from another rider.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup.riderOfGroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderInviteBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists invited riders and forwards row taps to the listener. It remembers which riders show the
 * tick so that recycled rows display it correctly.
 */
public class HpmBusinessAddRiderGroupAdapter extends RecyclerView.Adapter<HpmBusinessAddRiderGroupAdapter.ViewHolder> {
    private Context context;
    private OnItcmClickListener onItcmClickListener;
    /**
     * Replaced in the constructor by the caller's list, so it reflects whatever the owning screen
     * adds or clears.
     */
    private List<HpmRiderInviteBean> list = new ArrayList<>();
    private ImageLoader imageLoader;
    /**
     * Membership is decided by HpmRiderInviteBean's equals and hashCode, as with any HashSet.
     */
    private Set<HpmRiderInviteBean> tickedBeans = new HashSet<>();

    public HpmBusinessAddRiderGroupAdapter(Context context, List<HpmRiderInviteBean> list) {
        this.context = context;
        this.list = list;
        this.imageLoader = ImageLoader.with(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_item_hpm_business_add_rider_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final HpmBusinessAddRiderGroupAdapter.ViewHolder holder, final int position) {
        // setContent fills text and the portrait only. The iv_tick visibility is changed by the
        // click listener and restored here from the remembered tick state.
        final HpmRiderInviteBean bean = list.get(position);
        holder.setContent(bean);
        // Unticked rows fall back to defaultTickVisibility rather than a fixed value, so the
        // layout's initial state decides how they look.
        holder.ivTick.setVisibility(tickedBeans.contains(bean) ? View.VISIBLE : holder.defaultTickVisibility);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap changes nothing. With one, the tick state is read after
                // onSelect has toggled it, so the set mirrors what the listener did.
                if (onItcmClickListener != null) {
                    onItcmClickListener.onSelect(holder, position);
                    if (holder.ivTick.getVisibility() == View.VISIBLE) {
                        tickedBeans.add(bean);
                    } else {
                        tickedBeans.remove(bean);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (list == null) ? 0 : list.size();
    }

    public void setOnItcmClickListener(OnItcmClickListener onItcmClickListener) {
        this.onItcmClickListener = onItcmClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView rivPortrait;
        private TextView tvRiderName;
        private TextView tvJudgeStar;
        private TextView tvPhone;
        private TextView tvCity;
        private TextView tvArea;
        private TextView tvScore;
        private ImageView ivTick;
        /**
         * Tick visibility as inflated, read once per holder before any bind can change it.
         */
        private int defaultTickVisibility;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            this.rivPortrait = (RoundedImageView) itemView.findViewById(R.id.riv_portrait);
            this.tvRiderName = itemView.findViewById(R.id.tv_rider_name);
            this.tvJudgeStar = itemView.findViewById(R.id.tv_judge_star);
            this.tvPhone = itemView.findViewById(R.id.tv_phone);
            this.tvCity = itemView.findViewById(R.id.tv_city);
            this.tvArea = itemView.findViewById(R.id.tv_area);
            this.tvScore = itemView.findViewById(R.id.tv_score);
            this.ivTick = itemView.findViewById(R.id.iv_tick);
            this.defaultTickVisibility = ivTick.getVisibility();
        }

        public void setContent(HpmRiderInviteBean bean) {
            // The portrait path from the bean is appended to a fixed base URL before loading.
            imageLoader.loadAddImage("http://upfiles.example:80/" + bean.getPortrait(), rivPortrait);
            this.tvRiderName.setText(bean.getName());
            // Numbers get unit suffixes: a judge star of 4 shows as 4星, and a score of 90 as 90分.
            this.tvJudgeStar.setText(bean.getJudgeStar() + "星");
            this.tvPhone.setText(bean.getPhone());
            this.tvCity.setText(bean.getCity());
            this.tvArea.setText(bean.getArea());
            this.tvScore.setText(bean.getScore() + "分");
        }
    }

    public interface OnItcmClickListener {
        /**
         * Receives the holder as well as the position so the listener can reach the row's views
         * directly.
         */
        void onSelect(ViewHolder holder, int position);
    }
}
