/*
 * Turns a list of order beans into list rows whose name, avatar, status text and two action
 * buttons depend on whether the viewer is a user or a business. The owner supplies the list, the
 * user type and a click listener through setters. onBindViewHolder passes each bean to its
 * holder's setContent, which fills the views and wires row and button clicks back to the listener
 * with the bean. The list is held by reference, so the owner edits it in place and then calls
 * notifyDataSetChanged.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingStatus;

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
import info.valmelin.zssc.hpm.bean.ordering.HpmOrderingStatusBean;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmOrderingStatusAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    /**
     * This is the caller's list itself, not a copy; null counts as empty in getItemCount.
     */
    private List<HpmOrderingStatusBean> list;
    private HpmOnItemClickListener onItemClickListener;
    /**
     * Read on every bind: "User" and "Business" each pick a layout branch, and any other value
     * fills only the goods image, time, price and clicks.
     */
    private String userType;


    /**
     * Callbacks for a tap on the row and on the first and second buttons; each gets the holder's
     * current adapter position and the bound bean.
     */
    public interface HpmOnItemClickListener {
        void OnItemClick(int position, HpmOrderingStatusBean bean);

        void OnText1Click(int position, HpmOrderingStatusBean bean);

        void OnText2Click(int position, HpmOrderingStatusBean bean);
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setOnItemClickListener(HpmOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<HpmOrderingStatusBean> list) {
        this.list = list;
    }

    /**
     * The image loader is bound to this context once and shared by every row.
     */
    public HpmOrderingStatusAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OrderingStatusHolder(inflater.inflate(R.layout.recyclerview_hpm_ordering_stutas, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder creates only this holder type, so every row takes this path.
        if (viewHolder instanceof OrderingStatusHolder) {
            ((OrderingStatusHolder) viewHolder).setContent(list.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The holder is not static, so it reads the adapter's current user type, image loader and
     * listener at bind and click time.
     */
    public class OrderingStatusHolder extends RecyclerView.ViewHolder {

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

        public OrderingStatusHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }

        /**
         * Every status case sets the visibility of both buttons, so a recycled row does not keep
         * the buttons of the order it showed before.
         */
        private void setContent(HpmOrderingStatusBean hpmOrderingStatusBean) {
            if (userType.equals("User")) {
                // 设置商家名称、图片
                if (hpmOrderingStatusBean.getBusiness() != null) {
                    tvName.setText(hpmOrderingStatusBean.getBusiness().getName());
                    // Uses the first business image when the list has a non-null first entry; a
                    // null list, an empty list or a null first entry falls back to the logo.
                    if (hpmOrderingStatusBean.getBusiness().getImages() != null
                            && hpmOrderingStatusBean.getBusiness().getImages().size() > 0
                            && hpmOrderingStatusBean.getBusiness().getImages().get(0) != null) {
                        imageLoader.loadImage("http://upfiles.example:80/" + hpmOrderingStatusBean.getBusiness().getImages().get(0), imagePortrait);
                    } else {
                        imageLoader.loadImage(R.drawable.hpm_logo, imagePortrait);
                    }
                }

                // Status 0 gets the cancel and pay buttons plus the server's status text; statuses
                // without a case hide both buttons and show the server's status text.
                switch (hpmOrderingStatusBean.getStatus()) {
                    case HpmOrderingStatusInterface.ALL:
                        // 待支付
                        btnText1.setText("取消");
                        btnText2.setText("付款");
                        btnText1.setVisibility(View.VISIBLE);
                        btnText2.setVisibility(View.VISIBLE);

                        tvStatus.setText(hpmOrderingStatusBean.getStatusText());
                        break;
                    // Completed orders get only the review button, with a fixed delivered label in
                    // place of the server text.
                    case HpmOrderingStatusInterface.TO_COMMENTE:
                        // 已完成（待评价）
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.VISIBLE);

                        btnText2.setText("评价");
                        tvStatus.setText("已送达");

                        break;
                    case HpmOrderingStatusInterface.REFUND_AFTER_SALE:
                        // 售后/退款
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.VISIBLE);

                        btnText2.setText("退款进度");
                        tvStatus.setText(hpmOrderingStatusBean.getStatusText());
                        break;
                    // Orders to be used hide both buttons. A delivery state of -1 shows a fixed
                    // awaiting-acceptance label; otherwise pick-up orders show the order's status
                    // text, and delivered ones show the delivery's own state text.
                    case HpmOrderingStatusInterface.TO_USE:
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.GONE);

                        if (hpmOrderingStatusBean.getDelivery().getState() == -1) {
                            // 待接单
                            tvStatus.setText("待接单");
                        } else {
                            // Pick_Up：上门自取
                            if (hpmOrderingStatusBean.isPickUp()) {
                                tvStatus.setText(hpmOrderingStatusBean.getStatusText());
                            } else {
                                tvStatus.setText(hpmOrderingStatusBean.getDelivery().getStateText());
                            }
                        }
                        break;
                    default:
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.GONE);

                        tvStatus.setText(hpmOrderingStatusBean.getStatusText());
                        break;
                }

            } else if (userType.equals("Business")) {
                // 设置买家名称、头像
                if (hpmOrderingStatusBean.getBuyer() != null) {
                    tvName.setText(hpmOrderingStatusBean.getBuyer().getName());

                    // Unlike the user branch, only a null portrait falls back to the logo; any
                    // other value is appended to the upload host.
                    if (hpmOrderingStatusBean.getBuyer().getPortrait() != null) {
                        imageLoader.loadImage("http://upfiles.example:80/" + hpmOrderingStatusBean.getBuyer().getPortrait(), imagePortrait);
                    } else {
                        imageLoader.loadImage(R.drawable.hpm_logo, imagePortrait);
                    }
                }

                // The business side has no case for status 0 or for review, so those orders fall
                // to the default and show no buttons.
                switch (hpmOrderingStatusBean.getStatus()) {
                    case HpmOrderingStatusInterface.REFUND_AFTER_SALE:
                        // 售后/退款
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.VISIBLE);

                        btnText2.setText("退款进度");
                        tvStatus.setText(hpmOrderingStatusBean.getStatusText());
                        break;
                    case HpmOrderingStatusInterface.TO_USE:
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.GONE);

                        if (hpmOrderingStatusBean.getDelivery().getState() == -1) {
                            // 待接单
                            tvStatus.setText("待接单");
                        } else {
                            // Pick_Up：上门自取
                            if (hpmOrderingStatusBean.isPickUp()) {
                                tvStatus.setText(hpmOrderingStatusBean.getStatusText());
                            } else {
                                tvStatus.setText(hpmOrderingStatusBean.getDelivery().getStateText());
                            }
                        }
                        break;
                    default:
                        btnText1.setVisibility(View.GONE);
                        btnText2.setVisibility(View.GONE);

                        tvStatus.setText(hpmOrderingStatusBean.getStatusText());
                        break;
                }
            }

            // 设置商品图片
            if (hpmOrderingStatusBean.getGoods() != null && hpmOrderingStatusBean.getGoods().size() > 0) {
                // Only the first goods entry's picture is shown, falling back to the error image
                // when it is null; with no goods the image view is left untouched.
                if (hpmOrderingStatusBean.getGoods().get(0).getPicture() != null) {
                    imageLoader.loadImage("http://upfiles.example:80/" + hpmOrderingStatusBean.getGoods().get(0).getPicture(), imageGoods);
                } else {
                    imageLoader.loadImage(R.drawable.default_error, imageGoods);
                }
            }

            tvOrderTime.setText("下单时间：" + hpmOrderingStatusBean.getOrderTime());
            // The total is payment money plus freight, so a payment of 20 with freight of 5 shows
            // 25. The sum is turned into text before formatClientDecimal formats it.
            tvCountPrice.setText("总价：" + Utils.formatClientDecimal(String.valueOf(hpmOrderingStatusBean.getPaymentMoney() + hpmOrderingStatusBean.getFreight())));

            // Listeners are replaced on every bind so they capture this row's bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getAdapterPosition is read at click time, so the position follows later
                        // inserts and removals instead of the position at bind time.
                        onItemClickListener.OnItemClick(getAdapterPosition(), hpmOrderingStatusBean);
                    }
                }
            });
            btnText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnText1Click(getAdapterPosition(), hpmOrderingStatusBean);
                    }
                }
            });
            btnText2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnText2Click(getAdapterPosition(), hpmOrderingStatusBean);
                    }
                }
            });
        }
    }
}
