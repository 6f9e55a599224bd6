/*
 * Binds a list of orders into recycler rows. Each row shows the shop portrait and name, the order
 * kind and status text, the total, discount and paid prices, a nested goods list, and a strip of
 * action buttons chosen by order type and status. Binding runs in a fixed order: the library's
 * bind calls convert, which sets up the goods list through initAdapter; then setContent fills the
 * row and setView picks the buttons; last, the button listeners are attached. Button taps go to an
 * OnItemButtonClickListener with the row position. Goods taps go to an OnChildClickListener with
 * the adapter's stored index.
 */
package info.valmelin.zssc.hpm.ui.order.user.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

/**
 * The ViewHolder type argument makes the library bind this class's own holder, which
 * createBaseViewHolder supplies.
 */
public class HpmUserOrderPageAdapter extends BaseQuickAdapter<HpmOrderListBean, HpmUserOrderPageAdapter.ViewHolder> {

    public static final String TAG = "HpmOrderPageAdapter";

    /**
     * Built from the constructor's context and used by setContent to load the shop portrait.
     */
    private ImageLoader mImageLoader;
    // 商品数不超过此值时纵向显示，否则横向显示并显示总数
    public static final int GOODS_LIMIT_SIZE = 2;

    /**
     * Receives every action-button tap; while it is null, taps do nothing.
     */
    private OnItemButtonClickListener mOnItemButtonClickListener;
    /**
     * Set only through the four-argument constructor. When true, onBindViewHolder hides both
     * action strips after setView has run, so no action button shows.
     */
    private boolean isDaren=false;

    /**
     * The click lambdas read this field when a tap happens, so a listener set after binding also
     * serves rows that are already bound.
     */
    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        mOnItemButtonClickListener = onItemButtonClickListener;
    }

    /**
     * Leaves isDaren false, so rows keep the action strips that setView chooses.
     */
    public HpmUserOrderPageAdapter(Context context, int layoutResId, List<HpmOrderListBean> data) {
        super(layoutResId, data);
        mImageLoader = ImageLoader.with(context);
    }

    public HpmUserOrderPageAdapter(Context context, int layoutResId, List<HpmOrderListBean> data,boolean isDaren) {
        super(layoutResId, data);
        mImageLoader = ImageLoader.with(context);
        this.isDaren = isDaren;
    }

    /**
     * Runs inside the library's bind, before setContent. It registers the goods list view as a
     * child click target and then picks the vertical or horizontal goods adapter for this order.
     */
    @Override
    protected void convert(ViewHolder helper, HpmOrderListBean item) {

        helper.addOnClickListener(R.id.rv_order_goods);

        helper.initAdapter(item);

    }

    /**
     * Rows are built here so that this class's ViewHolder, with its views looked up in initView,
     * is the one that gets bound.
     */
    @Override
    protected ViewHolder createBaseViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The order of steps matters: super first runs convert and initAdapter; setContent then reads
     * what they set; and the isDaren check comes last so that it can override setView.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // This must follow super, because setContent reads isVertical and the goods adapter that
        // initAdapter prepared for this same order.
        holder.setContent(mData.get(position));

        // Each lambda captures the position at bind time and is replaced on every rebind, so a tap
        // reports the position the row was last bound at.
        holder.mTvUserTgPay.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onTgPay(position);
            }
        });

        holder.mTvUserTgCancleOrder.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onTgCancleOrder(position);
            }
        });

        // Unlike the other callbacks, this one also passes the tapped view.
        holder.mTvUserTgTestCoupons.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onTestCoupons(view, position);
            }
        });

        holder.mTvUserTgRefundAfter.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onTgRefundAfter(position);
            }
        });

        holder.mTvUserTgCommant.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onTgCommant(position);
            }
        });

        holder.mTvUserWmPay.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onWmPay(position);
            }
        });

        holder.mTvUserWmCancleOrder.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onWmCancle(position);
            }
        });

        holder.mTvUserWmRefundAfter.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onWmRefundAfter(position);
            }
        });

        holder.mTvUserWmConfirmDelivery.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onConfirmDelivery(position);
            }
        });

        holder.mTvUserWmCommant.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onWmCommant(position);
            }
        });

        holder.tvTrueTake.setOnClickListener(view -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onTrueTake(position);
            }
        });
        // Runs after setView so that it wins over its choice. It only hides the strips; the next
        // setView on this holder for a takeaway or group-buy order shows a strip again.
        if (isDaren){
            holder.mLlUserTgOption.setVisibility(View.GONE);
            holder.mLlUserWmOption.setVisibility(View.GONE);
        }
    }

    /**
     * An inner class, so it can read the adapter's mContext, mImageLoader, index and
     * onItemClickListener. Each holder keeps both goods adapters once they are created and
     * switches between them as the goods count changes.
     */
    class ViewHolder extends BaseViewHolder {
        private LinearLayout mLlItemView;// 整个item
        private LinearLayout mLlTop;// 头部
        private RoundedImageView mRivPortrait;// 商家头像
        private TextView mTvName;// 店铺名称
        private ImageView mIvArrowRight;// 右箭头

        private TextView mTvTgWm;// 团购/外卖
        private TextView mTvStatus;// 状态

        private LinearLayout mLlOrderGoods;// 订单货物区域

        private RecyclerView mRvOrderGoods;// 订单货物列表

        /**
         * Replaced by initAdapter with the bound order's list, then handed to the active goods
         * adapter by setContent.
         */
        private List<HpmOrderListBean.GoodsBean> mGoodsBeans = new ArrayList<>();
        /**
         * Created lazily by initAdapter and reused on later binds of this holder; the same holds
         * for the horizontal adapter below.
         */
        private HpmOrderGoodsVerticalAdapter mOrderGoodsVerticalAdapter;
        private HpmOrderGoodsHorizontalAdapter mOrderGoodsHorizontalAdapter;

        private LinearLayout mLlGoodsCount;// 若子项大于某个数，要有这块来显示总共数量
        private TextView mTvGoodsCount;// 子项个数

        private LinearLayout mLlAllPrice;// 总价格区域
        private PriceView mPvTotalPrice;// 总价格

        private LinearLayout mLlPreferential;// 优惠区域
        private PriceView mPvPreferentialPrice;// 优惠价格

        private PriceView mPvRealPaymentPrice;// 实付款

        private LinearLayout mLlUserTgOption;// 用户操作区域，团购
        private TextView mTvUserTgPay;
        private TextView mTvUserTgCancleOrder;
        private TextView mTvUserTgTestCoupons;
        private TextView mTvUserTgRefundAfter;
        private TextView mTvUserTgCommant;// 点评、评价

        private LinearLayout mLlUserWmOption;// 用户操作区域，外卖
        private TextView mTvUserWmPay;// 立即付款
        private TextView mTvUserWmCancleOrder;// 取消订单
        private TextView mTvUserWmConfirmDelivery;// 确认收货
        private TextView mTvUserWmRefundAfter;// 申请售后
        private TextView mTvUserWmCommant;
        private TextView tvTrueTake;
        /**
         * Written by initAdapter and read by setContent to choose which goods adapter receives
         * mGoodsBeans.
         */
        private boolean isVertical;

        public ViewHolder(View view) {
            super(view);
            initView(view);
        }

        /**
         * Runs once per holder from the constructor. findViewById returns null for an id the row
         * layout lacks, and onBindViewHolder sets listeners on the button fields without checking.
         */
        public void initView(View view) {
            mLlItemView = itemView.findViewById(R.id.ll_item_view);
            mLlTop = itemView.findViewById(R.id.ll_top);

            mRivPortrait = itemView.findViewById(R.id.riv_portrait);
            mTvName = itemView.findViewById(R.id.tv_name);
            mIvArrowRight = itemView.findViewById(R.id.iv_arrow_right);
            mTvTgWm = itemView.findViewById(R.id.tv_tg_wm);
            mTvStatus = itemView.findViewById(R.id.tv_status);

            mLlOrderGoods = itemView.findViewById(R.id.ll_order_goods);

            mRvOrderGoods = itemView.findViewById(R.id.rv_order_goods);

            mLlGoodsCount = itemView.findViewById(R.id.ll_goods_count);
            mTvGoodsCount = itemView.findViewById(R.id.tv_goods_count);

            mLlAllPrice = itemView.findViewById(R.id.ll_all_price);
            mPvTotalPrice = itemView.findViewById(R.id.pv_total_price);

            mLlPreferential = itemView.findViewById(R.id.ll_preferential);
            mPvPreferentialPrice = itemView.findViewById(R.id.pv_preferential_price);

            mPvRealPaymentPrice = itemView.findViewById(R.id.pv_real_payment_price);

            mLlUserTgOption = itemView.findViewById(R.id.ll_user_tg_option);
            mTvUserTgPay = itemView.findViewById(R.id.tv_user_tg_pay);
            mTvUserTgCancleOrder = itemView.findViewById(R.id.tv_user_tg_cancle_order);
            mTvUserTgTestCoupons = itemView.findViewById(R.id.tv_user_tg_test_coupons);
            mTvUserTgRefundAfter = itemView.findViewById(R.id.tv_user_tg_refund_after);
            mTvUserTgCommant = itemView.findViewById(R.id.tv_user_tg_commant);//点评、评价

            mLlUserWmOption = itemView.findViewById(R.id.ll_user_wm_option);
            mTvUserWmPay = itemView.findViewById(R.id.tv_user_wm_pay);
            mTvUserWmCancleOrder = itemView.findViewById(R.id.tv_user_wm_cancle_order);
            mTvUserWmConfirmDelivery = itemView.findViewById(R.id.tv_user_wm_confirm_delivery);
            mTvUserWmRefundAfter = itemView.findViewById(R.id.tv_user_wm_refund_after);
            mTvUserWmCommant = itemView.findViewById(R.id.tv_user_wm_commant);
            tvTrueTake = itemView.findViewById(R.id.tv_true_take);
        }

        /**
         * item.getGoods() must not be null, because its size is read at once. The goods adapter
         * for each direction is created only the first time this holder needs it. The layout
         * manager and decoration are replaced only when the direction changes, which keeps
         * decorations from piling up on rebinds.
         */
        public void initAdapter(HpmOrderListBean item) {
            // Takes this order's goods. An empty list counts as vertical, since 0 ≤
            // GOODS_LIMIT_SIZE.
            mGoodsBeans = item.getGoods();
            if (mGoodsBeans.size() <= GOODS_LIMIT_SIZE) {
                isVertical = true;
                mLlGoodsCount.setVisibility(View.GONE);
                if (mOrderGoodsVerticalAdapter == null) {
                    // Only the first list reaches the constructor; later binds pass the current
                    // list through setList in setContent.
                    mOrderGoodsVerticalAdapter = new HpmOrderGoodsVerticalAdapter(mContext, mGoodsBeans, R.layout.recycle_item_hpm_order_goods);
                }
                // The two are equal only when this holder's last bind was also vertical, and then
                // layout, decoration and listener are kept as they are.
                if (mRvOrderGoods.getAdapter() != mOrderGoodsVerticalAdapter) {
                    // Removes every decoration, the horizontal spacing included, before the
                    // vertical one is added, so exactly one stays on the list.
                    while (mRvOrderGoods.getItemDecorationCount() > 0) {
                        mRvOrderGoods.removeItemDecorationAt(0);
                    }
                    mRvOrderGoods.setLayoutManager(
                            new LinearLayoutManager(mContext));
                    mRvOrderGoods.addItemDecoration(new ItemDecorationNormalTlr(10));
                    mRvOrderGoods.setAdapter(mOrderGoodsVerticalAdapter);
                    // A goods tap reports the adapter's index field, set through setIndex, and not
                    // the goods position or the order's row position.
                    mOrderGoodsVerticalAdapter.setOnItemClickListener(new info.valmelin.zssc.model.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                            if (onItemClickListener != null){
                                onItemClickListener.success(index);
                            }
                        }
                    });
                }
            } else {
                isVertical = false;
                mLlGoodsCount.setVisibility(View.VISIBLE);
                // The count is read from the item again; for 5 goods this shows 共5件.
                mTvGoodsCount.setText("共" + item.getGoods().size() + "件");

                if (mOrderGoodsHorizontalAdapter == null) {
                    mOrderGoodsHorizontalAdapter = new HpmOrderGoodsHorizontalAdapter(mContext, mGoodsBeans, R.layout.recycle_item_hpm_order_goods_horizontal);
                }
                if (mRvOrderGoods.getAdapter() != mOrderGoodsHorizontalAdapter) {
                    // Clears the vertical spacing so that only the horizontal decoration added
                    // below stays.
                    while (mRvOrderGoods.getItemDecorationCount() > 0) {
                        mRvOrderGoods.removeItemDecorationAt(0);
                    }
                    mRvOrderGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    mRvOrderGoods.addItemDecoration(new ItemDecorationHorizontalLetfRight(0, 10));
                    mRvOrderGoods.setAdapter(mOrderGoodsHorizontalAdapter);
                    // Like the vertical listener, this sends the stored index on any goods tap.
                    mOrderGoodsHorizontalAdapter.setOnItemClickListener(new info.valmelin.zssc.model.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                            if (onItemClickListener != null){
                                onItemClickListener.success(index);
                            }
                        }
                    });
                }
            }
        }

        /**
         * Only the first business image is loaded, appended to the upload base URL; a business
         * without images loads none.
         */
        public void setContent(HpmOrderListBean item) {
            // When the order has no business, the portrait and name keep whatever this recycled
            // row showed before.
            if (item.getBusiness()!= null) {
                if (item.getBusiness().getImages() != null && item.getBusiness().getImages().size() > 0) {
                    mImageLoader.loadAddImage("http://upfiles.example:80/"+item.getBusiness().getImages().get(0), mRivPortrait);
                }
                // A missing name clears the text, so the row does not keep the name from an
                // earlier bind.
                if (item.getBusiness().getName() != null) {
                    mTvName.setText(item.getBusiness().getName());
                } else {
                    mTvName.setText("");
                }
            }
            mTvStatus.setText(item.getStatusText());
            mPvTotalPrice.setTextPrice(Utils.formatShowDecimal(item.getTotalMoney()));
            // The paid amount adds freight to payment money; payment 800 and freight 100 give a
            // formatted 900.
            mPvRealPaymentPrice
                    .setTextPrice(Utils.formatShowDecimal(item.getPaymentMoney() + item.getFreight()));

            // The discount is total minus payment, with freight left out. Total 1000 and payment
            // 800 give 200 and show the discount row; a payment equal to or above the total hides
            // it.
            int preferentialMoney = item.getTotalMoney() - item.getPaymentMoney();
            if (preferentialMoney > 0) {
                mLlPreferential.setVisibility(View.VISIBLE);
                mPvPreferentialPrice.setTextPrice(Utils.formatShowDecimal(preferentialMoney));
            } else {
                mLlPreferential.setVisibility(View.GONE);
            }
            // Picks the kind label and buttons; onBindViewHolder may hide the strips afterwards
            // when isDaren is set.
            setView(item);

            // isVertical comes from initAdapter in this same bind, so the adapter picked here was
            // created there and is not null.
            if (isVertical) {
                mOrderGoodsVerticalAdapter.setList(mGoodsBeans);
                mOrderGoodsVerticalAdapter.notifyDataSetChanged();
            } else {
                mOrderGoodsHorizontalAdapter.setList(mGoodsBeans);
                mOrderGoodsHorizontalAdapter.notifyDataSetChanged();
            }
        }

        /**
         * The outer switch on order type picks the kind label and which strip shows; the inner
         * switch on status picks the buttons. Rows are recycled, so each branch that shows a strip
         * sets its buttons' visibility again. getDelivery() must not be null for takeaway statuses
         * 2, 3 and 6, because its state is read there.
         */
        public void setView(HpmOrderListBean hpmOrderListBean) {
            switch (hpmOrderListBean.getOrderType()) {
                // Shows the takeaway strip first. Status 6 with a delivery state other than 8, and
                // any unknown status, hide it again.
                case 1: {//外卖
                    mTvTgWm.setText("外卖");
                    mLlUserTgOption.setVisibility(View.GONE);
                    mLlUserWmOption.setVisibility(View.VISIBLE);

                    switch (hpmOrderListBean.getStatus()) {
                        case 1:
                        {
                            mTvUserWmPay.setVisibility(View.VISIBLE);
                            mTvUserWmCancleOrder.setVisibility(View.VISIBLE);
                            mTvUserWmConfirmDelivery.setVisibility(View.GONE);
                            mTvUserWmRefundAfter.setVisibility(View.GONE);
                            mTvUserWmCommant.setVisibility(View.GONE);

                            break;
                        }
                        case 2: {

                            mTvUserWmPay.setVisibility(View.GONE);
                            mTvUserWmCancleOrder.setVisibility(View.GONE);
                            mTvUserWmConfirmDelivery.setVisibility(View.VISIBLE);
                            mTvUserWmCommant.setVisibility(View.GONE);
                            // One refund button carries different labels across statuses, so its
                            // text is set in each branch that shows it.
                            mTvUserWmRefundAfter.setText("申请退款");

                            // States -1 to 3 and 5 show the refund button. State 7 leaves its
                            // visibility as the last bind left it, and any other state, such as 4,
                            // hides it.
                            switch (hpmOrderListBean.getDelivery().getState()) {
                                case -1:
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 5:
                                {
                                    mTvUserWmRefundAfter.setVisibility(View.VISIBLE);
                                    break;
                                }
                                case 7: {
                                    break;
                                }
                                default: {
                                    mTvUserWmRefundAfter.setVisibility(View.GONE);
                                }
                            }

                            break;
                        }
                        // Confirm-delivery is the only button here that depends on delivery state;
                        // refund, under the after-sales label, and comment always show.
                        case 3: {

                            mTvUserWmPay.setVisibility(View.GONE);
                            mTvUserWmCancleOrder.setVisibility(View.GONE);
                            mTvUserWmRefundAfter.setVisibility(View.VISIBLE);
                            mTvUserWmCommant.setVisibility(View.VISIBLE);
                            mTvUserWmRefundAfter.setText("申请售后");
                            // Only delivery state 4 shows confirm-delivery here; a receipt already
                            // confirmed (state 8) hides it.
                            mTvUserWmConfirmDelivery.setVisibility(hpmOrderListBean.getDelivery().getState() == 4 ? View.VISIBLE : View.GONE);

                            break;
                        }
                        // Only the refund button shows, relabelled to view the after-sales
                        // request.
                        case 4: {

                            mTvUserWmPay.setVisibility(View.GONE);
                            mTvUserWmCancleOrder.setVisibility(View.GONE);
                            mTvUserWmRefundAfter.setVisibility(View.VISIBLE);
                            mTvUserWmConfirmDelivery.setVisibility(View.GONE);
                            mTvUserWmCommant.setVisibility(View.GONE);
                            mTvUserWmRefundAfter.setText("查看售后 ");

                            break;

                        }
                        // Delivery state 8 shows only the comment button. Any other state hides
                        // the whole strip.
                        case 6: {
                            switch (hpmOrderListBean.getDelivery().getState()) {
                                case 8: {

                                    mTvUserWmPay.setVisibility(View.GONE);
                                    mTvUserWmCancleOrder.setVisibility(View.GONE);
                                    mTvUserWmRefundAfter.setVisibility(View.GONE);
                                    mTvUserWmConfirmDelivery.setVisibility(View.GONE);
                                    mTvUserWmCommant.setVisibility(View.VISIBLE);

                                    break;
                                }
                                default: {
                                    mLlUserWmOption.setVisibility(View.GONE);
                                }
                            }

                            break;
                        }
                        // Unknown statuses hide both strips; the group-buy strip was already
                        // hidden above.
                        default: {

                            mLlUserTgOption.setVisibility(View.GONE);
                            mLlUserWmOption.setVisibility(View.GONE);

                            break;
                        }
                    }

                    break;
                }
                // Shows the group-buy strip and hides the takeaway one. Each listed status sets
                // tvTrueTake, which shows only for status 7.
                case 2: {//团购
                    mTvTgWm.setText("团购");
                    mLlUserTgOption.setVisibility(View.VISIBLE);
                    mLlUserWmOption.setVisibility(View.GONE);

                    switch (hpmOrderListBean.getStatus()) {
                        case 1: {

                            tvTrueTake.setVisibility(View.GONE);
                            mTvUserTgPay.setVisibility(View.VISIBLE);
                            mTvUserTgCancleOrder.setVisibility(View.VISIBLE);
                            mTvUserTgTestCoupons.setVisibility(View.GONE);
                            mTvUserTgRefundAfter.setVisibility(View.GONE);
                            mTvUserTgCommant.setVisibility(View.GONE);

                            break;
                        }
                        // Coupon testing shows only in this status, together with the refund
                        // button labelled 申请退款.
                        case 2: {

                            tvTrueTake.setVisibility(View.GONE);
                            mTvUserTgPay.setVisibility(View.GONE);
                            mTvUserTgCancleOrder.setVisibility(View.GONE);
                            mTvUserTgTestCoupons.setVisibility(View.VISIBLE);
                            mTvUserTgRefundAfter.setVisibility(View.VISIBLE);
                            mTvUserTgCommant.setVisibility(View.GONE);
                            mTvUserTgRefundAfter.setText("申请退款");

                            break;
                        }
                        // Refund keeps the 申请退款 label here and comment joins it.
                        case 3: {

                            tvTrueTake.setVisibility(View.GONE);
                            mTvUserTgPay.setVisibility(View.GONE);
                            mTvUserTgCancleOrder.setVisibility(View.GONE);
                            mTvUserTgTestCoupons.setVisibility(View.GONE);
                            mTvUserTgRefundAfter.setVisibility(View.VISIBLE);
                            mTvUserTgCommant.setVisibility(View.VISIBLE);
                            mTvUserTgRefundAfter.setText("申请退款");

                            break;

                        }
                        case 4: {
                            tvTrueTake.setVisibility(View.GONE);
                            mTvUserTgPay.setVisibility(View.GONE);
                            mTvUserTgCancleOrder.setVisibility(View.GONE);
                            mTvUserTgTestCoupons.setVisibility(View.GONE);
                            mTvUserTgRefundAfter.setVisibility(View.VISIBLE);
                            mTvUserTgCommant.setVisibility(View.GONE);
                            mTvUserTgRefundAfter.setText("查看售后");

                            break;
                        }
                        // Only the true-take button shows; its tap goes to onTrueTake.
                        case 7:{
                            tvTrueTake.setVisibility(View.VISIBLE);
                            mTvUserTgPay.setVisibility(View.GONE);
                            mTvUserTgCancleOrder.setVisibility(View.GONE);
                            mTvUserTgTestCoupons.setVisibility(View.GONE);
                            mTvUserTgRefundAfter.setVisibility(View.GONE);
                            mTvUserTgCommant.setVisibility(View.GONE);
                            break;
                        }
                        // Unknown group-buy statuses hide both strips.
                        default:{
                            mLlUserTgOption.setVisibility(View.GONE);
                            mLlUserWmOption.setVisibility(View.GONE);
                            break;
                        }
                    }

                    break;
                }
                // Types 3 and 4 only set the kind label; neither strip shows, so no action button
                // can be tapped.
                case 3: {//店内消费
                    mTvTgWm.setText("店内消费");
                    mLlUserTgOption.setVisibility(View.GONE);
                    mLlUserWmOption.setVisibility(View.GONE);

                    break;
                }
                case 4: {//收银机消费
                    mTvTgWm.setText("收银机消费");
                    mLlUserTgOption.setVisibility(View.GONE);
                    mLlUserWmOption.setVisibility(View.GONE);

                    break;
                }

                // Unknown order types hide both strips and leave the kind label as the last bind
                // set it.
                default: {
                    mLlUserTgOption.setVisibility(View.GONE);
                    mLlUserWmOption.setVisibility(View.GONE);
                    break;
                }
            }
        }

    }

    /**
     * Set from outside through setIndex. It is the value sent to OnChildClickListener for a tap on
     * any goods item in any row.
     */
    private int index;//点击的位置

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Read by the goods adapters' listeners at tap time; while it is null, goods taps do nothing.
     */
    private OnChildClickListener onItemClickListener;//点击子项监听

    public void setOnChildPositionListener( OnChildClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the adapter's stored index when a goods item in any row is tapped.
     */
    public interface OnChildClickListener {
        void success(int position);
    }

    /**
     * One callback per action button, each given the position the row was bound at; onTestCoupons
     * also gets the tapped view.
     */
    public interface OnItemButtonClickListener {
        void onTgPay(int position);

        void onTestCoupons(View view, int position);

        void onTgCancleOrder(int position);

        void onWmPay(int position);

        void onWmCancle(int position);

        void onConfirmDelivery(int position);

        void onWmRefundAfter(int position);

        void onTgRefundAfter(int position);

        void onWmCommant(int position);

        void onTgCommant(int position);

        void onTrueTake(int position);
    }

}
