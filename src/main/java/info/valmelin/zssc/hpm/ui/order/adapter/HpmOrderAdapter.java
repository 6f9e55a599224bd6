/*
 * Shows a list of order beans in a RecyclerView using two row layouts, one for takeaway orders and
 * one for group-buying orders. getItemViewType maps each bean's order type to a layout code,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder hands the bean to that
 * holder's setContent. setContent fills the name, portrait, status, action buttons, goods image
 * and price according to the viewer role set by setUserType. Clicks on a row or on either of its
 * two buttons go to one shared listener, together with the position and the bean. Set the list,
 * user type and listener before the rows are bound.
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

public class HpmOrderAdapter extends RecyclerView.Adapter {

    /**
     * Built once from the constructor context and reused to inflate every row.
     */
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * Held by reference as passed to setList. A null list counts as empty in getItemCount.
     */
    private List<HpmOrderListBean> list;
    private HpmOnItemClickListener onItemClickListener;
    private Context context;
    /**
     * Compared against "User" and "Business" on each bind, so it must be set before the first bind
     * because setContent calls equals on it. Any other value skips the name, portrait, status and
     * button setup.
     */
    private String userType;

    public HpmOrderAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setOnItemClickListener(HpmOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only replaces the reference and sends no change notification, so the caller must notify the
     * adapter before the rows refresh.
     */
    public void setList(List<HpmOrderListBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates the takeaway row and view type 1 the group-buying row, matching the
        // codes that getItemViewType returns.
        switch (viewType) {
            case 0:
                return new WaiMaiHolder(inflater.inflate(R.layout.recyclerview_hpm_order_wm, parent, false));
            case 1:
                return new TuanGouHolder(inflater.inflate(R.layout.recyclerview_hpm_order_tg, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class rather than the view type. Either holder is filled from
        // the bean at the same position.
        if (holder instanceof WaiMaiHolder) {
            ((WaiMaiHolder) holder).setContent(list.get(position));
        } else if (holder instanceof TuanGouHolder) {
            ((TuanGouHolder) holder).setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the other methods that index the list are not called
        // before setList supplies one.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // order type 1 = takeaway, 2 = group buying
        switch (list.get(position).getOrderType()) {
            case 1:
                return 0;
            case 2:
                return 1;
            // Any other order type falls back to the adapter's default view type 0. For example,
            // order type 3 is shown with the takeaway layout.
            default:
                return super.getItemViewType(position);
        }
    }


    //外卖订单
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
         * Binding the annotated fields here fills every view field before setContent can run, and
         * the binding throws for any missing id.
         */
        WaiMaiHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebuilds the whole row from one bean on each bind. This includes new click listeners
         * that capture this bean, so a recycled holder reports the current order and not an
         * earlier one.
         */
        private void setContent(final HpmOrderListBean hpmOrderListBean) {

            // A buyer sees the shop. The portrait uses the shop's first image only when the image
            // list exists, is non-empty and its first entry is non-null; otherwise it shows the
            // bundled logo.
            if (userType.equals("User")) {//用户界面
                if (hpmOrderListBean.getBusiness() != null) {
                    tvName.setText(hpmOrderListBean.getBusiness().getName());
                    if (hpmOrderListBean.getBusiness().getImages() != null && hpmOrderListBean.getBusiness().getImages().size() > 0 && hpmOrderListBean.getBusiness().getImages().get(0) != null) {
                        // The relative image path is appended directly after a fixed file-server
                        // prefix.
                        imageLoader.loadImage("http://files.example:80/" + hpmOrderListBean.getBusiness().getImages().get(0), imagePortrait);
                    } else {
                        imageLoader.loadImage(R.drawable.hpm_logo, imagePortrait);
                    }
                }
                // Status 1 shows both buttons (cancel and pay). Statuses 3 and 4 show only the
                // second button (review or refund progress). Status 2 and any other value hide
                // both buttons.
                switch (hpmOrderListBean.getStatus()) {
                    case 1:
                        btnText1.setText("取消");
                        btnText2.setText("付款");
                        btnText1.setVisibility(View.VISIBLE);
                        btnText2.setVisibility(View.VISIBLE);
                        tvStatus.setText(hpmOrderListBean.getStatusText());
                        break;
                    case 2:
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.GONE);
                        // Status 2 reads the delivery record, so the record must be non-null here.
                        // Delivery state -1 shows the awaiting-acceptance label. Otherwise a
                        // pick-up order shows the order's status text and any other order shows
                        // the delivery's own state text.
                        if (hpmOrderListBean.getDelivery().getState() == -1) {
                            tvStatus.setText("待接单");
                        } else {
                            if (hpmOrderListBean.getPickUp()) {
                                tvStatus.setText(hpmOrderListBean.getStatusText());
                            } else {
                                tvStatus.setText(hpmOrderListBean.getDelivery().getStateText());
                            }
                        }
                        break;
                    case 3:
                        btnText2.setText("评价");
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.VISIBLE);
                        tvStatus.setText("已送达");
                        break;
                    case 4:
                        btnText2.setText("退款进度");
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.VISIBLE);
                        tvStatus.setText(hpmOrderListBean.getStatusText());
                        break;
                    default:
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.GONE);
                        tvStatus.setText(hpmOrderListBean.getStatusText());
                        break;
                }
            } else if (userType.equals("Business")) {//商家界面
                // A merchant sees the buyer's name and portrait instead, with the bundled logo
                // when no portrait path is set. A null buyer leaves the name and portrait as they
                // were.
                if (hpmOrderListBean.getBuyer() != null) {

                    tvName.setText(hpmOrderListBean.getBuyer().getName());
                    if (hpmOrderListBean.getBuyer().getPortrait() != null) {
                        imageLoader.loadImage("http://files.example:80/" + hpmOrderListBean.getBuyer().getPortrait(), imagePortrait);
                    } else {
                        imageLoader.loadImage(R.drawable.hpm_logo, imagePortrait);
                    }
                }
                // Merchants get no cancel or pay action. Only status 4 shows a button (refund
                // progress), status 2 follows the same delivery rule as for buyers, and every
                // other status hides both buttons.
                switch (hpmOrderListBean.getStatus()) {
                    case 2:
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.GONE);
                        if (hpmOrderListBean.getDelivery().getState() == -1) {
                            tvStatus.setText("待接单");
                        } else {
                            if (hpmOrderListBean.getPickUp()) {
                                tvStatus.setText(hpmOrderListBean.getStatusText());
                            } else {
                                tvStatus.setText(hpmOrderListBean.getDelivery().getStateText());
                            }
                        }
                        break;
                    case 4:
                        btnText2.setText("退款进度");
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.VISIBLE);
                        tvStatus.setText(hpmOrderListBean.getStatusText());
                        break;
                    default:
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.GONE);
                        tvStatus.setText(hpmOrderListBean.getStatusText());
                        break;
                }
            }
            // Only the first goods entry supplies the picture, and a null picture shows the error
            // drawable. A null or empty goods list leaves the goods image as it was.
            if (hpmOrderListBean.getGoods() != null && hpmOrderListBean.getGoods().size() > 0) {
                if (hpmOrderListBean.getGoods().get(0).getPicture() != null) {
                    imageLoader.loadImage("http://files.example:80/" + hpmOrderListBean.getGoods().get(0).getPicture(), imageGoods);
                } else {
                    imageLoader.loadImage(R.drawable.default_error, imageGoods);
                }
            }
            tvOrderTime.setText("下单时间：" + hpmOrderListBean.getOrderTime());
            // The shown total adds the freight to the payment money before formatting. For
            // example, payment 20 and freight 5 pass the string form of 25 to the formatter.
            tvCountPrice.setText("总价：" + Utils.formatClientDecimal(String.valueOf(hpmOrderListBean.getPaymentMoney() + hpmOrderListBean.getFreight())));

            // getAdapterPosition is read when the click happens, not at bind time, so it reflects
            // later moves and is RecyclerView.NO_POSITION if the row has been removed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//订单详情
                    // The listener field is checked on each click, so a listener set after binding
                    // still receives the click.
                    if (onItemClickListener != null) {
                        onItemClickListener.OnWmItemClick(getAdapterPosition(), hpmOrderListBean);
                    }
                }
            });
            btnText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//取消
                    if (onItemClickListener != null) {
                        onItemClickListener.OnWmText1Click(getAdapterPosition(), hpmOrderListBean);
                    }
                }
            });
            // One callback serves every label this button can take (pay, review, refund progress),
            // so the receiver must decide the action from the bean's status.
            btnText2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//付款/评价/退款进度
                    if (onItemClickListener != null) {
                        onItemClickListener.OnWmText2Click(getAdapterPosition(), hpmOrderListBean);
                    }
                }
            });
        }
    }


    // 团购订单
    class TuanGouHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_Portrait)
        RoundedImageView imagePortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_Status)
        TextView tvStatus;
        @BindView(R.id.image_Goods)
        RoundedImageView imageGoods;
        @BindView(R.id.tv_GoodsCount)
        TextView tvGoodsCount;
        @BindView(R.id.tv_CountPrice)
        TextView tvCountPrice;
        @BindView(R.id.btn_Text1)
        TextView btnText1;
        @BindView(R.id.btn_Text2)
        TextView btnText2;

        TuanGouHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Follows the takeaway row but shows the goods quantity instead of the order time and
         * never reads the delivery record. The bean's status text is set first as the default
         * label.
         */
        private void setContent(final HpmOrderListBean hpmOrderListBean) {

            if (userType.equals("User")) {//用户界面
                if (hpmOrderListBean.getBusiness() != null) {
                    tvName.setText(hpmOrderListBean.getBusiness().getName());
                    // Unlike the takeaway row, no fallback logo is loaded here when the shop has
                    // no image.
                    if (hpmOrderListBean.getBusiness().getImages() != null && hpmOrderListBean.getBusiness().getImages().size() > 0) {
                        imageLoader.loadImage("http://files.example:80/" + hpmOrderListBean.getBusiness().getImages().get(0), imagePortrait);
                    }
                }
                tvStatus.setText(hpmOrderListBean.getStatusText());
                // Buyer actions by status: 1 shows cancel and pay, 2 shows phone booking and
                // scan-to-verify, 3 shows review only, and 4 shows refund progress only. Any other
                // status hides both buttons.
                switch (hpmOrderListBean.getStatus()) {
                    case 1:
                        btnText1.setText("取消");
                        btnText2.setText("付款");
                        btnText1.setVisibility(View.VISIBLE);
                        btnText2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        btnText1.setText("电话预约");
                        btnText2.setText("扫码验券");
                        btnText1.setVisibility(View.VISIBLE);
                        btnText2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        btnText2.setText("评价");
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        btnText2.setText("退款进度");
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.VISIBLE);
                        break;
                    default:
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.GONE);
                        break;
                }
            } else if (userType.equals("Business")) {//商家界面
                if (hpmOrderListBean.getBuyer() != null) {

                    tvName.setText(hpmOrderListBean.getBuyer().getName());
                    if (hpmOrderListBean.getBuyer().getPortrait() != null) {
                        imageLoader.loadImage("http://files.example:80/" + hpmOrderListBean.getBuyer().getPortrait(), imagePortrait);
                    }
                }
                // Set before the switch so that status 3 can overwrite it with the used label
                // while every other case keeps the status text.
                tvStatus.setText(hpmOrderListBean.getStatusText());
                // For merchants, status 2 shows only scan-to-verify and status 4 only refund
                // progress. Status 3 and all other values hide both buttons.
                switch (hpmOrderListBean.getStatus()) {
                    case 2:
                        btnText2.setText("扫码验券");
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.GONE);
                        tvStatus.setText("已使用");
                        break;
                    case 4:
                        btnText2.setText("退款进度");
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.VISIBLE);
                        break;
                    default:
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.GONE);
                        break;
                }
            }
            if (hpmOrderListBean.getGoods() != null && hpmOrderListBean.getGoods().size() > 0) {
                if (hpmOrderListBean.getGoods().get(0).getPicture() != null) {
                    imageLoader.loadImage("http://files.example:80/" + hpmOrderListBean.getGoods().get(0).getPicture(), imageGoods);
                } else {
                    imageLoader.loadImage(R.drawable.default_error, imageGoods);
                }
                // The quantity comes from the first goods entry only and is updated only when the
                // goods list is non-empty.
                tvGoodsCount.setText("数量：" + hpmOrderListBean.getGoods().get(0).getCount());
            }
            // The group-buying total is the payment money alone, with no freight added.
            tvCountPrice.setText("总价：" + Utils.formatClientDecimal(String.valueOf(hpmOrderListBean.getPaymentMoney())));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//订单详情
                    if (onItemClickListener != null) {
                        onItemClickListener.OnTgItemClick(getAdapterPosition(), hpmOrderListBean);
                    }
                }
            });
            // Serves both the cancel and phone-booking labels, so the receiver must tell them
            // apart by the bean's status.
            btnText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//取消/电话预约
                    if (onItemClickListener != null) {
                        onItemClickListener.OnTgText1Click(getAdapterPosition(), hpmOrderListBean);
                    }
                }
            });
            btnText2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//付款/扫码验券/评价/退款进度
                    if (onItemClickListener != null) {
                        // This is the only callback that also receives the clicked view itself.
                        onItemClickListener.OnTgText2Click(view, getAdapterPosition(), hpmOrderListBean);
                    }
                }
            });
        }
    }

    /**
     * One listener handles both row kinds. Wm methods come from takeaway rows and Tg methods from
     * group-buying rows, and each receives the position at click time and the bound bean.
     */
    public interface HpmOnItemClickListener {
        void OnWmItemClick(int position, HpmOrderListBean hpmOrderListBean);

        void OnTgItemClick(int position, HpmOrderListBean hpmOrderListBean);

        void OnWmText1Click(int position, HpmOrderListBean hpmOrderListBean);

        void OnWmText2Click(int position, HpmOrderListBean hpmOrderListBean);

        void OnTgText1Click(int position, HpmOrderListBean hpmOrderListBean);

        void OnTgText2Click(View view, int position, HpmOrderListBean hpmOrderListBean);

    }
}
