/*
 * Shows a list of delivery orders as rows. Each row has the buyer, the first goods picture, order
 * time, total price, a status label and up to two action buttons. The owner supplies the list with
 * setList and an optional HpmOnItemClickListener. Binding fills a row from one HpmOrderListBean
 * and attaches three click handlers that report the row's current position and that bean to the
 * listener. The delivery state decides the label and which buttons show, while what a press does
 * is left to the listener.
 */
package info.valmelin.zssc.hpm.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmOrderSendAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HpmOrderListBean> list;
    /**
     * Optional; while it is null, taps on rows and buttons are ignored.
     */
    private HpmOnItemClickListener onItemClickListener;
    private ImageLoader imageLoader;

    public HpmOrderSendAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    public void setOnItemClickListener(HpmOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the reference as given, so the caller must notify the adapter for rows to refresh.
     */
    public void setList(List<HpmOrderListBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WaiMaiHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_order_wm, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so the list is non-null here.
        if (holder instanceof WaiMaiHolder) {
            ((WaiMaiHolder) holder).setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class WaiMaiHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_Portrait)
        RoundedImageView imagePortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_Status)
        TextView tvStatus;
        @BindView(R.id.image_Goods)
        RoundedImageView imageGoods;
        @BindView(R.id.tv_OrderTime)
        TextView tvOrderTime;
        @BindView(R.id.tv_CountPrice)
        TextView tvCountPrice;
        @BindView(R.id.btn_Text1)
        TextView btnText1;
        @BindView(R.id.btn_Text2)
        TextView btnText2;

        /**
         * Binding runs once per holder at creation; setContent then reuses these views for
         * whatever order the row shows next.
         */
        private WaiMaiHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final HpmOrderListBean hpmOrderListBean) {
            // Without a buyer, the name and portrait are cleared so a recycled row does not keep
            // the previous order's values.
            if (hpmOrderListBean.getBuyer() != null) {
                tvName.setText(hpmOrderListBean.getBuyer().getName());
                if (hpmOrderListBean.getBuyer().getPortrait() != null) {
                    imageLoader.loadImage("http://upfiles.example:80/" +
                            hpmOrderListBean.getBuyer().getPortrait(), imagePortrait);
                }
            } else {
                tvName.setText("");
                imagePortrait.setImageDrawable(null);
            }
            // The goods picture comes from the first goods entry only. With no goods list, an
            // empty one or a null picture, the load is skipped.
            if (hpmOrderListBean.getGoods() != null && hpmOrderListBean.getGoods().size() > 0 &&
                    hpmOrderListBean.getGoods().get(0).getPicture() != null) {
                imageLoader.loadImage("http://upfiles.example:80/" +
                        hpmOrderListBean.getGoods().get(0).getPicture(), imageGoods);
            }
            tvOrderTime.setText("下单时间：" + hpmOrderListBean.getOrderTime());
            // Payment money and freight are each cut to an int and added before formatting, so
            // 1250 and 300 give the string "1550". getPaymentMoney, getFreight and, below,
            // getDelivery are dereferenced without checks and must be non-null.
            tvCountPrice.setText("总价：" + Utils.formatClientDecimal(String.valueOf(hpmOrderListBean.getPaymentMoney().intValue() +
                    hpmOrderListBean.getFreight().intValue())));

            // Delivery state decides the status text and which action buttons show
            switch (hpmOrderListBean.getDelivery().getState()) {
                // States -1, 0, 1 and 2 show both buttons, with the second labelled as a reject
                // action. Each sets both visibilities because a recycled row may still have the
                // first button hidden by state 3 or 5.
                case -1:
                    tvStatus.setText("待接单");
                    btnText1.setText("接受订单");
                    btnText2.setText("拒绝订单");
                    btnText1.setVisibility(View.VISIBLE);
                    btnText2.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    tvStatus.setText("待发布");
                    btnText1.setText("发布订单");
                    btnText2.setText("拒绝订单");
                    btnText1.setVisibility(View.VISIBLE);
                    btnText2.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tvStatus.setText("待接单");
                    btnText1.setText("推送订单");
                    btnText2.setText("拒绝订单");
                    btnText1.setVisibility(View.VISIBLE);
                    btnText2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvStatus.setText("待发货");
                    btnText1.setText("打印订单");
                    btnText2.setText("拒绝订单");
                    btnText1.setVisibility(View.VISIBLE);
                    btnText2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvStatus.setText("待送货");
                    // States 3 and 5 hide the first button with GONE, so it takes no space and
                    // receives no taps.
                    btnText1.setVisibility(View.GONE);
                    btnText2.setText("拒绝订单");
                    btnText2.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    tvStatus.setText("已结算");
                    btnText1.setVisibility(View.GONE);
                    btnText2.setText("拒绝订单");
                    btnText2.setVisibility(View.VISIBLE);
                    break;
            }
            // Every bind replaces the previous handler with one that captures this call's bean, so
            // a recycled row reports the order it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so it follows inserts and removals
                    // made since binding; it returns RecyclerView.NO_POSITION (-1) while the row's
                    // position is unknown.
                    if (onItemClickListener != null)
                        onItemClickListener.OnWmItemClick(getAdapterPosition(), hpmOrderListBean);
                }
            });
            btnText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.OnWmText1Click(getAdapterPosition(), hpmOrderListBean);
                }
            });
            btnText2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onWmText2Click(getAdapterPosition(), hpmOrderListBean);
                }
            });
        }
    }

    /**
     * Three callbacks, one for a tap on the row and one for each action button, each given the
     * adapter position and the order bean.
     */
    public interface HpmOnItemClickListener {
        void OnWmItemClick(int position, HpmOrderListBean orderBean);

        void OnWmText1Click(int position, HpmOrderListBean orderBean);

        void onWmText2Click(int position, HpmOrderListBean orderBean);
    }
}
