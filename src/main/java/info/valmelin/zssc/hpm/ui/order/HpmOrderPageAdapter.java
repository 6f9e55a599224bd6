/*
 * Renders a list of orders, each row with the other party's name and portrait, a status, price
 * lines, a nested goods list and action buttons chosen by viewer type ("Business" or "User") and
 * order status. For each row the base bind runs convert first, which makes the holder's
 * initAdapter pick a vertical or horizontal goods list. onBindViewHolder then calls setContent,
 * which fills the row, calls setView for the buttons and refreshes whichever goods adapter
 * initAdapter chose. Button taps go to one OnItemButtonClickListener with the row position, and
 * taps on nested goods go to OnChildClickListener with the stored index.
 */
package info.valmelin.zssc.hpm.ui.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.model.order.HpmOrderGoodsHorizontalAdapter;
import info.valmelin.zssc.model.order.HpmOrderGoodsVerticalAdapter;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.priceView.PriceView;
import info.valmelin.zssc.view.recyclerview.ItemDecorationHorizontalLetfRight;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.List;

public class HpmOrderPageAdapter extends BaseQuickAdapter<HpmOrderListBean, HpmOrderPageAdapter.ViewHolder> {

    public static final String TAG = "HpmOrderPageAdapter";

    /**
     * Compared with "Business" and "User" in setContent and setView; any other value leaves the
     * name and portrait unchanged and shows no action button.
     */
    private String mUserType;

    /**
     * Largest goods count that is still listed vertically: 2 goods stack in a column, while 3
     * switch the row to a horizontal strip with a count line.
     */
    public static final int GOODS_LIMIT_SIZE = 2;

    /**
     * Built once from the constructor's context and shared by every row for its portrait.
     */
    private ImageLoader mImageLoader;

    /**
     * 点击商品时回传的索引
     */
    private int index;

    public HpmOrderPageAdapter(Context context, String userType, int layoutResId, List<HpmOrderListBean> data) {
        super(layoutResId, data);
        mUserType = userType;
        mImageLoader = ImageLoader.with(context);
    }

    @Override
    protected void convert(ViewHolder helper, HpmOrderListBean item) {
        helper.addOnClickListener(R.id.rv_order_goods);//子view的点击事件，会在ItemChildClickListener（子view的Listener）触发

        helper.initAdapter(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The returned holder is this adapter's own ViewHolder, whose constructor looks up every
        // child view once so later binds only set values.
        super.onCreateViewHolder(parent, viewType);
        return new ViewHolder(getItemView(mLayoutResId, parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base bind runs convert, and through it initAdapter, before setContent; setContent
        // depends on this order because it reads isVertical and the goods adapter that initAdapter
        // prepared.
        super.onBindViewHolder(holder, position);
        holder.setContent(mData.get(position), position);

        //付款按钮
        holder.mTvPay.setOnClickListener(view -> {
            // The listeners are set again on every bind, so each lambda holds the position of the
            // row just bound; the listener field is read at tap time, so one set later through
            // setOnItemButtonClickListener is still used.
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onPay(position);
            }
        });

        //申请退款按钮
        holder.mTvApplyRefund.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onApplyRefund(position);
            }
        });

        //取消按钮
        holder.mTvCancle.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onCancle(position);
            }
        });

        //测券按钮
        holder.mTvTestCoupons.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                // Only this callback also receives the tapped view.
                mOnItemButtonClickListener.onTestCoupons(view, position);
            }
        });

        //确认送达按钮
        holder.mTvConfirmDelivery.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onConfirmDelivery(position);
            }
        });

        //接单按钮
        holder.mTvAcceptOrder.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onAcceptOrder(position);
            }
        });

        //拒单按钮
        holder.mTvRefuseOrder.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onRefuseOrder(position);
            }
        });

        //退款后续按钮
        holder.mTvRefundAfter.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onRefundAfter(position);
            }
        });

        //评论
        holder.tvCommant.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onCommant(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Holds the views of one order row together with the goods adapters it built; those adapters
     * stay with the holder when it is reused for another order.
     */
    public class ViewHolder extends BaseViewHolder {
        private LinearLayout mLlItemView;
        private RoundedImageView mRivPortraint;
        private LinearLayout mLlTop;
        private TextView mTvName;
        private ImageView mIvArrowRight;
        private TextView mTvStatus;
        private LinearLayout mLlOrderGoods;
        private RecyclerView mRvOrderGoods;
        private LinearLayout mLlGoodsCount;
        private TextView mTvGoodsCount;
        private LinearLayout mLlAllPrice;
        private LinearLayout mLlPreferential;
        private PriceView mPvTotalPrice;
        private PriceView mPvPreferentialPrice;
        private PriceView mPvRealPaymentPrice;
        private TextView mTvTestCoupons;
        private TextView mTvConfirmDelivery;
        private TextView mTvAcceptOrder;
        private TextView mTvRefuseOrder;
        private TextView mTvRefundAfter, tvCommant;

        private TextView mTvCancle;
        private TextView mTvPay;
        private TextView mTvApplyRefund;

        /**
         * Goods of the order last passed to initAdapter; setContent hands this same list to the
         * chosen goods adapter.
         */
        private List<HpmOrderListBean.GoodsBean> mGoodsBeans = new ArrayList<>();

        /**
         * Each of the two goods adapters is created at most once per holder, on the first bind
         * that needs that orientation, and is then kept for later binds.
         */
        private HpmOrderGoodsVerticalAdapter mOrderGoodsVerticalAdapter;
        private HpmOrderGoodsHorizontalAdapter mOrderGoodsHorizontalAdapter;

        /**
         * Written by initAdapter and read by setContent to decide which goods adapter to refresh.
         */
        private boolean isVertical;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        public void initView(View itemView) {
            mLlItemView = (LinearLayout) itemView.findViewById(R.id.ll_item_view);
            mRivPortraint = (RoundedImageView) itemView.findViewById(R.id.riv_portrait);
            mLlTop = (LinearLayout) itemView.findViewById(R.id.ll_top);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mIvArrowRight = (ImageView) itemView.findViewById(R.id.iv_arrow_right);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mLlOrderGoods = (LinearLayout) itemView.findViewById(R.id.ll_order_goods);
            mRvOrderGoods = (RecyclerView) itemView.findViewById(R.id.rv_order_goods);
            mLlGoodsCount = (LinearLayout) itemView.findViewById(R.id.ll_goods_count);
            mTvGoodsCount = (TextView) itemView.findViewById(R.id.tv_goods_count);
            mLlAllPrice = (LinearLayout) itemView.findViewById(R.id.ll_all_price);
            mLlPreferential = (LinearLayout) itemView.findViewById(R.id.ll_preferential);
            mPvTotalPrice = (PriceView) itemView.findViewById(R.id.pv_total_price);
            mPvPreferentialPrice = (PriceView) itemView.findViewById(R.id.pv_preferential_price);
            mPvRealPaymentPrice = (PriceView) itemView.findViewById(R.id.pv_real_payment_price);
            mTvTestCoupons = (TextView) itemView.findViewById(R.id.tv_test_coupons);
            mTvConfirmDelivery = (TextView) itemView.findViewById(R.id.tv_confirm_delivery);
            mTvAcceptOrder = (TextView) itemView.findViewById(R.id.tv_accept_order);
            mTvRefuseOrder = (TextView) itemView.findViewById(R.id.tv_refuse_order);
            mTvRefundAfter = (TextView) itemView.findViewById(R.id.tv_refund_after);
            tvCommant = (TextView) itemView.findViewById(R.id.tv_commant);
            mTvCancle = (TextView) itemView.findViewById(R.id.tv_cancle);
            mTvPay = (TextView) itemView.findViewById(R.id.tv_pay);
            mTvApplyRefund = (TextView) itemView.findViewById(R.id.tv_apply_refund);
        }

        public void initAdapter(HpmOrderListBean bean) {
            //获取预览商品列表
            mGoodsBeans = bean.getGoods();
            // Example: an order with 2 goods takes the vertical branch with the count line hidden,
            // while one with 5 goods takes the horizontal branch and shows "共5件".
            if (mGoodsBeans.size() <= GOODS_LIMIT_SIZE) {//不超过显示上限
                isVertical = true;

                mLlGoodsCount.setVisibility(View.GONE);

                // The layout manager, item decoration and adapter are attached only when this
                // adapter is not already attached, after the previous decorations are removed, so
                // a rebind does not add another decoration.
                if (mOrderGoodsVerticalAdapter == null) {
                    // The list given here belongs only to the first order bound; later binds
                    // replace it through setList in setContent.
                    mOrderGoodsVerticalAdapter = new HpmOrderGoodsVerticalAdapter(
                            mContext,
                            mGoodsBeans,
                            R.layout.recycle_item_hpm_order_goods
                    );

                    //item 的 click 事件
                    mOrderGoodsVerticalAdapter.setOnItemClickListener(new info.valmelin.zssc.model.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                            // The click reports the adapter's index field, set through setIndex,
                            // rather than the position of the tapped goods item, and nothing is
                            // sent while no listener is set.
                            if (onItemClickListener != null) {
                                onItemClickListener.success(index);
                            }
                        }
                    });
                }
                // Reference comparison: a new holder, or one last showing the horizontal list,
                // gets the vertical setup, while a holder already showing the vertical adapter is
                // left as it is.
                if (mRvOrderGoods.getAdapter() != mOrderGoodsVerticalAdapter) {
                    while (mRvOrderGoods.getItemDecorationCount() > 0) {
                        mRvOrderGoods.removeItemDecorationAt(0);
                    }
                    mRvOrderGoods.setLayoutManager(new LinearLayoutManager(mContext));
                    mRvOrderGoods.addItemDecoration(new ItemDecorationNormalTlr(10));
                    mRvOrderGoods.setAdapter(mOrderGoodsVerticalAdapter);
                }
            } else {//水平显示
                isVertical = false;

                mLlGoodsCount.setVisibility(View.VISIBLE);
                mTvGoodsCount.setText("共" + bean.getGoods().size() + "件");

                if (mOrderGoodsHorizontalAdapter == null) {
                    mOrderGoodsHorizontalAdapter = new HpmOrderGoodsHorizontalAdapter(
                            mContext,
                            mGoodsBeans,
                            R.layout.recycle_item_hpm_order_goods_horizontal
                    );

                    //item 的 click 事件
                    mOrderGoodsHorizontalAdapter.setOnItemClickListener(new info.valmelin.zssc.model.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                            // As in the vertical list, the stored index is reported, and only when
                            // a listener is set.
                            if (onItemClickListener != null) {
                                onItemClickListener.success(index);
                            }
                        }
                    });
                }
                // A holder already showing the horizontal adapter keeps its layout manager and
                // decoration; only a switch rebuilds them.
                if (mRvOrderGoods.getAdapter() != mOrderGoodsHorizontalAdapter) {
                    while (mRvOrderGoods.getItemDecorationCount() > 0) {
                        mRvOrderGoods.removeItemDecorationAt(0);
                    }
                    mRvOrderGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    mRvOrderGoods.addItemDecoration(new ItemDecorationHorizontalLetfRight(0, 10));
                    mRvOrderGoods.setAdapter(mOrderGoodsHorizontalAdapter);
                }
            }
        }

        /**
         * Fills the row for one order, and info must be an HpmOrderListBean or the cast throws. It
         * has to run after initAdapter for the same order, since the goods refresh at the end uses
         * the list and orientation stored by that call.
         */
        public void setContent(Object info, final int position) {
            final HpmOrderListBean bean = (HpmOrderListBean) info;

            // A business viewer sees the buyer, and a user sees the business with its first image
            // as portrait. A null buyer or business leaves the name and portrait unchanged, and a
            // missing portrait or an empty image list only skips the image load.
            if (mUserType.equals("Business")) {
                if (null != bean.getBuyer()) {
                    if (null != bean.getBuyer().getPortrait()) {
                        // The portrait value is treated as a path and appended to a fixed base
                        // address.
                        mImageLoader.loadAddImage("http://cdn.example:80/" + bean.getBuyer().getPortrait(), mRivPortraint);
                    }
                    if (null != bean.getBuyer().getName()) {
                        mTvName.setText(bean.getBuyer().getName());
                    } else {
                        mTvName.setText("");
                    }
                }
            } else if (mUserType.equals("User")) {
                if (null != bean.getBusiness()) {
                    if (null != bean.getBusiness().getImages() && !bean.getBusiness().getImages().isEmpty()) {
                        mImageLoader.loadAddImage("http://cdn.example:80/" + bean.getBusiness().getImages().get(0), mRivPortraint);
                    }
                    if (null != bean.getBusiness().getName()) {
                        mTvName.setText(bean.getBusiness().getName());
                    } else {
                        mTvName.setText("");
                    }
                }
            }

            // For a business viewer on status 2, setView may replace this text with a
            // delivery-based one.
            mTvStatus.setText(bean.getStatusText());

            mPvTotalPrice.setTextPrice(Utils.formatShowDecimal(bean.getTotalMoney()));

            // The amount paid includes freight: a payment of 800 plus a freight of 100 shows 900
            // before formatting.
            mPvRealPaymentPrice.setTextPrice(Utils.formatShowDecimal(bean.getPaymentMoney() + bean.getFreight()));

            // The discount is total minus payment, with freight left out: a total of 1000 and a
            // payment of 800 give 200 and show the discount line, while 0 or a negative result
            // hides it.
            int preferentialMoney = bean.getTotalMoney() - bean.getPaymentMoney();
            if (preferentialMoney > 0) {
                mLlPreferential.setVisibility(View.VISIBLE);
                mPvPreferentialPrice.setTextPrice(Utils.formatShowDecimal(preferentialMoney));
            } else {
                mLlPreferential.setVisibility(View.GONE);
            }

            setView(bean);

            // Refreshes the adapter that initAdapter has just attached; it is not null here
            // because initAdapter created it for this orientation.
            if (isVertical) {
                mOrderGoodsVerticalAdapter.setList(mGoodsBeans);
                mOrderGoodsVerticalAdapter.notifyDataSetChanged();
            } else {
                mOrderGoodsHorizontalAdapter.setList(mGoodsBeans);
                mOrderGoodsHorizontalAdapter.notifyDataSetChanged();
            }

        }

        /**
         * Sets status text and action buttons by viewer type and order status. A status with no
         * case here shows no action button.
         */
        public void setView(HpmOrderListBean hpmOrderListBean) {

            // Every button is hidden first because holders are reused, so only the cases below
            // turn buttons back on.
            mTvRefuseOrder.setVisibility(View.GONE);
            mTvAcceptOrder.setVisibility(View.GONE);
            mTvCancle.setVisibility(View.GONE);
            mTvPay.setVisibility(View.GONE);
            mTvApplyRefund.setVisibility(View.GONE);
            mTvConfirmDelivery.setVisibility(View.GONE);
            mTvTestCoupons.setVisibility(View.GONE);
            tvCommant.setVisibility(View.GONE);
            mTvRefundAfter.setVisibility(View.GONE);

            switch (mUserType) {
                case "Business":
                    // Business viewer: status 1 shows only the refuse button.
                    switch (hpmOrderListBean.getStatus()) {
                        case 1:
                            mTvRefuseOrder.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            // Both branches of status 2 need getDelivery() to be non-null;
                            // delivery state -1 replaces the status with "待接单" and shows the
                            // accept button.
                            if (hpmOrderListBean.getDelivery().getState().intValue() == -1) {
                                mTvStatus.setText("待接单");
                                mTvAcceptOrder.setVisibility(View.VISIBLE);
                            } else if (hpmOrderListBean.getPickUp()) {//自提
                                mTvStatus.setText(hpmOrderListBean.getStatusText());
                            } else {//配送单显示配送状态
                                mTvStatus.setText(hpmOrderListBean.getDelivery().getStateText());
                            }
                            break;
                    }
                    break;
                case "User":
                    switch (hpmOrderListBean.getStatus()) {
                        case 1:
                            // User viewer: status 1 shows cancel and pay together.
                            mTvCancle.setVisibility(View.VISIBLE);
                            mTvPay.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            if (mUserType.equals("User")) {//用户身份时显示
                                // Refund is offered for delivery states -1, 0, 1, 2 and 5; any
                                // other state, for example 3, hides it.
                                switch (hpmOrderListBean.getDelivery().getState()) {
                                    case -1:
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 5:
                                        mTvApplyRefund.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        mTvApplyRefund.setVisibility(View.GONE);
                                        break;
                                }
                            }
                            // Independent of the refund check: order type 1 adds confirm delivery,
                            // type 2 adds the coupon-check button, and any other type adds
                            // neither.
                            switch (hpmOrderListBean.getOrderType()) {
                                case 1:
                                    mTvConfirmDelivery.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    mTvTestCoupons.setVisibility(View.VISIBLE);
                                    break;
                            }
                            break;
                        // Status 3 shows the comment button, and status 4 shows the refund
                        // follow-up button.
                        case 3:
                            tvCommant.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            mTvRefundAfter.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
            }
        }

    }

    //设置点击事件监听
    private OnItemButtonClickListener mOnItemButtonClickListener;

    /**
     * Can be set or replaced at any time, because the bind-time lambdas read this field on each
     * tap.
     */
    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.mOnItemButtonClickListener = onItemButtonClickListener;
    }

    /**
     * One callback per row button, each receiving the adapter position of the row as it was bound
     * when the tap listener was set.
     */
    public interface OnItemButtonClickListener {
        //测券按钮
        void onTestCoupons(View view, int Position);

        //确认送达按钮
        void onConfirmDelivery(int Position);

        //  接单按钮
        void onAcceptOrder(int Position);

        //  拒单按钮
        void onRefuseOrder(int Position);

        //  退款后续按钮
        void onRefundAfter(int Position);

        //  取消按钮
        void onCancle(int Position);

        //  付款按钮
        void onPay(int Position);

        //  申请退款按钮
        void onApplyRefund(int Position);

        //   评论按钮
        void onCommant(int position);
    }


    /**
     * Receives taps on nested goods items from every row.
     */
    private OnChildClickListener onItemClickListener;

    public void setOnChildPositionListener(OnChildClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnChildClickListener {
        void success(int position);
    }

    public int getIndex() {
        return index;
    }

    /**
     * The value stored here is what every nested goods click reports, whichever row or item was
     * tapped.
     */
    public void setIndex(int index) {
        this.index = index;
    }

}
