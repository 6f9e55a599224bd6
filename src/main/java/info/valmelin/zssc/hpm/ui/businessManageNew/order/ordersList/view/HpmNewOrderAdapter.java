/*
 * Binds each order row in a list: shows the status text, picks which of two action panels (tg or
 * wm) to show from the order type, and toggles the buttons inside it from the order status and,
 * for wm orders, the delivery state. It also fills in the buyer, the price lines and a nested
 * goods list. convert runs once per bound row and calls hideLayout or showButton for the shared
 * visibility cases. Tapping a goods item calls startActivity, which picks a detail screen from the
 * order type. Button taps are only registered here as child clicks, so the code that handles them
 * must be attached to this adapter from outside.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.order.ordersList.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.hpm.ui.order.activity.StoreConsumptionActivity;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.order.orderDetail.HpmOrderDetailActivity;
import info.valmelin.zssc.model.order.HpmOrderGoodsHorizontalAdapter;
import info.valmelin.zssc.model.order.HpmOrderGoodsVerticalAdapter;
import info.valmelin.zssc.util.GlideUtlis;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.priceView.PriceView;
import info.valmelin.zssc.view.recyclerview.ItemDecorationHorizontalLetfRight;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

/**
 * Adapter for HpmOrderListBean rows; each item view is inflated from item_business_order_page and
 * bound in convert.
 */
public class HpmNewOrderAdapter extends BaseQuickAdapter<HpmOrderListBean, BaseViewHolder> {
    /**
     * The single layout id passed to the base class is used for every row, so both action panels
     * must live in that one layout.
     */
    public HpmNewOrderAdapter() {
        super(R.layout.item_business_order_page);
    }

    /**
     * Order type 1 uses the wm panel and type 2 the tg panel; types 3, 4 and any other type hide
     * both panels. Both action panels and the goods list are set on every call, because row views
     * are reused between orders.
     */
    @Override
    protected void convert(BaseViewHolder helper, HpmOrderListBean item) {
        // Default status label; the type 1 and type 2 branches for status 2 may overwrite it
        // below.
        helper.setText(R.id.tv_status, item.getStatusText());
        switch (item.getOrderType()) {
            case 1:
                helper.itemView.findViewById(R.id.ll_business_tg_option).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.ll_business_wm_option).setVisibility(View.VISIBLE);
                // For wm orders, status 1 shows only the refuse button and status 4 shows only
                // refund-after. Any status other than 1, 2 or 4 hides both panels.
                switch (item.getStatus()) {
                    case 1:
                        helper.itemView.findViewById(R.id.tv_business_wm_accept_order).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_business_wm_print_order).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_business_wm_release_order).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_business_wm_push_order).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_business_wm_refund_after).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_business_wm_refuse_order).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        // A delivery state of -1 replaces the status text with a fixed label. For
                        // this order type and status, getDelivery() must not be null, because its
                        // state is read here and again in the switch below.
                        if (item.getDelivery().getState() == -1) {
                            helper.setText(R.id.tv_status, "待接单");
                        } else {
                            // With pick-up set, the order's own status text is kept; otherwise the
                            // delivery's state text is shown.
                            if (item.getPickUp()) {
                                helper.setText(R.id.tv_status, item.getStatusText());
                            } else {
                                helper.setText(R.id.tv_status, item.getDelivery().getStateText());
                            }

                        }
                        // The delivery state decides the wm buttons. For example, state -1 shows
                        // accept, print and refuse, while state 1 shows only print and push.
                        switch (item.getDelivery().getState()) {
                            // This case, -1, is the only one that shows the accept button.
                            case -1:
                                helper.itemView.findViewById(R.id.tv_business_wm_accept_order).setVisibility(View.VISIBLE);
                                helper.itemView.findViewById(R.id.tv_business_wm_print_order).setVisibility(View.VISIBLE);
                                helper.itemView.findViewById(R.id.tv_business_wm_refuse_order).setVisibility(View.VISIBLE);
                                helper.itemView.findViewById(R.id.tv_business_wm_release_order).setVisibility(View.GONE);
                                helper.itemView.findViewById(R.id.tv_business_wm_push_order).setVisibility(View.GONE);
                                helper.itemView.findViewById(R.id.tv_business_wm_refund_after).setVisibility(View.GONE);
                                break;
                            // State 0 hides accept and push, and shows print, release and refuse.
                            case 0:
                                helper.itemView.findViewById(R.id.tv_business_wm_accept_order).setVisibility(View.GONE);
                                helper.itemView.findViewById(R.id.tv_business_wm_print_order).setVisibility(View.VISIBLE);
                                helper.itemView.findViewById(R.id.tv_business_wm_release_order).setVisibility(View.VISIBLE);
                                helper.itemView.findViewById(R.id.tv_business_wm_push_order).setVisibility(View.GONE);
                                helper.itemView.findViewById(R.id.tv_business_wm_refund_after).setVisibility(View.GONE);
                                helper.itemView.findViewById(R.id.tv_business_wm_refuse_order).setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                helper.itemView.findViewById(R.id.tv_business_wm_accept_order).setVisibility(View.GONE);
                                helper.itemView.findViewById(R.id.tv_business_wm_print_order).setVisibility(View.VISIBLE);
                                helper.itemView.findViewById(R.id.tv_business_wm_release_order).setVisibility(View.GONE);
                                helper.itemView.findViewById(R.id.tv_business_wm_push_order).setVisibility(View.VISIBLE);
                                helper.itemView.findViewById(R.id.tv_business_wm_refund_after).setVisibility(View.GONE);
                                helper.itemView.findViewById(R.id.tv_business_wm_refuse_order).setVisibility(View.GONE);
                                break;
                            // States 2, 3, 5 and 7 share one layout: print and refuse are shown
                            // and the rest are hidden.
                            case 2:
                            case 3:
                            case 5:
                            case 7:
                                helper.itemView.findViewById(R.id.tv_business_wm_accept_order).setVisibility(View.GONE);
                                helper.itemView.findViewById(R.id.tv_business_wm_print_order).setVisibility(View.VISIBLE);
                                helper.itemView.findViewById(R.id.tv_business_wm_release_order).setVisibility(View.GONE);
                                helper.itemView.findViewById(R.id.tv_business_wm_push_order).setVisibility(View.GONE);
                                helper.itemView.findViewById(R.id.tv_business_wm_refund_after).setVisibility(View.GONE);
                                helper.itemView.findViewById(R.id.tv_business_wm_refuse_order).setVisibility(View.VISIBLE);
                                break;
                            // Any other delivery state changes no button visibility in this
                            // branch.
                            default:
                        }
                        break;
                    case 4:
                        helper.itemView.findViewById(R.id.tv_business_wm_accept_order).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_business_wm_print_order).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_business_wm_release_order).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_business_wm_push_order).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_business_wm_refund_after).setVisibility(View.VISIBLE);
                        helper.itemView.findViewById(R.id.tv_business_wm_refuse_order).setVisibility(View.GONE);
                        break;
                    default:
                        hideLayout(helper);
                }
                break;
            case 2:
                // Here the wm panel is hidden and the tg panel is shown, before the status switch
                // sets the tg buttons.
                helper.itemView.findViewById(R.id.ll_business_tg_option).setVisibility(View.VISIBLE);
                helper.itemView.findViewById(R.id.ll_business_wm_option).setVisibility(View.GONE);
                switch (item.getStatus()) {
                    case 1:
                        helper.itemView.findViewById(R.id.tv_business_tg_refuse_order).setVisibility(View.VISIBLE);
                        helper.itemView.findViewById(R.id.tv_business_tg_test_coupons).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_business_tg_refund_after).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_send_out).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_change_logistics).setVisibility(View.GONE);
                        break;
                    case 2:
                        // The express flag splits status 2 into two button sets. With express set,
                        // refuse and send-out show; without it, only test-coupons shows.
                        // Change-logistics and refund-after stay hidden in both cases.
                        if (item.isExpress()) {
                            helper.itemView.findViewById(R.id.tv_business_tg_refuse_order).setVisibility(View.VISIBLE);
                        } else {
                            helper.itemView.findViewById(R.id.tv_business_tg_refuse_order).setVisibility(View.GONE);
                        }
                        helper.itemView.findViewById(R.id.tv_send_out).setVisibility(item.isExpress() ? View.VISIBLE : View.GONE);
                        helper.itemView.findViewById(R.id.tv_change_logistics).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_business_tg_test_coupons).setVisibility(item.isExpress() ? View.GONE : View.VISIBLE);
                        helper.itemView.findViewById(R.id.tv_business_tg_refund_after).setVisibility(View.GONE);
                        // This reads getDelivery() whenever pick-up is false, so a non-pick-up tg
                        // order in status 2 also needs its delivery present.
                        if (item.getPickUp()) {
                            helper.setText(R.id.tv_status, item.getStatusText());
                        } else {
                            helper.setText(R.id.tv_status, item.getDelivery().getStateText());
                        }
                        break;
                    case 3:
                        // Statuses 3 and 4 both leave only refund-after visible. The panel itself
                        // stays visible from the visibility set before this switch.
                        showButton(helper);
                        break;
                    case 4:
                        showButton(helper);
                        break;
                    case 6:
                        // Status 6, like any status not listed, hides both panels.
                        hideLayout(helper);
                        break;
                    case 7:
                        // Status 7 shows only change-logistics. Setting the panel visibility again
                        // here matches what was already set for this order type.
                        helper.itemView.findViewById(R.id.ll_business_tg_option).setVisibility(View.VISIBLE);
                        helper.itemView.findViewById(R.id.ll_business_wm_option).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_business_tg_refuse_order).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_send_out).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_business_tg_test_coupons).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_business_tg_refund_after).setVisibility(View.GONE);
                        helper.itemView.findViewById(R.id.tv_change_logistics).setVisibility(View.VISIBLE);
                        break;
                    default:
                        hideLayout(helper);
                }
                break;
            case 3:
                hideLayout(helper);
                break;
            case 4:
                hideLayout(helper);
                break;
            default:
                hideLayout(helper);
        }
        // Portrait and name are shown and filled only when a buyer is present; otherwise both
        // views are hidden.
        if (item.getBuyer() != null) {
            helper.setVisible(R.id.riv_portrait, true).setVisible(R.id.tv_name, true);
            // The image URL is a fixed base address with the buyer's portrait path appended,
            // loaded into the portrait view through GlideUtlis.
            GlideUtlis.loadUrl(mContext, "http://images.example:80/" + item.getBuyer().getPortrait(), ((ImageView) helper.itemView.findViewById(R.id.riv_portrait)));
            helper.setText(R.id.tv_name, item.getBuyer().getName());
        } else {
            helper.setVisible(R.id.riv_portrait, false).setVisible(R.id.tv_name, false);
        }
        helper.setText(R.id.tv_tg_wm, item.getOrderTypeText());
        PriceView totalPriceView = helper.itemView.findViewById(R.id.pv_total_price);
        PriceView realPaymentPriceView = helper.itemView.findViewById(R.id.pv_real_payment_price);

        // Amounts are ints, turned into display text by Utils.formatShowDecimal. The paid line
        // adds freight to the payment money, so the total and paid lines can differ even with no
        // discount.
        totalPriceView.setTextPrice(Utils.formatShowDecimal(item.getTotalMoney()));
        realPaymentPriceView.setTextPrice(Utils.formatShowDecimal(item.getPaymentMoney() + item.getFreight()));
        // The discount ignores freight. For example, total 5000, payment 4200 and freight 300 show
        // 5000 as total, 4500 as paid and 800 as discount. A discount of zero or below hides the
        // discount row.
        int preferentialPrice = item.getTotalMoney() - item.getPaymentMoney();
        if (preferentialPrice > 0) {
            helper.setVisible(R.id.ll_preferential, true);
            PriceView preferentialPriceView = helper.itemView.findViewById(R.id.pv_preferential_price);
            preferentialPriceView.setTextPrice(Utils.formatShowDecimal(preferentialPrice));
        } else {
            helper.itemView.findViewById(R.id.ll_preferential).setVisibility(View.GONE);
        }
        // The goods list is nested inside the row, so a reused row still carries the previous
        // order's layout manager, adapter and decorations.
        RecyclerView goodsRecyclerView = helper.itemView.findViewById(R.id.rv_order_goods);
        // All old decorations are removed first. Without this, each rebind would add another
        // spacing decoration and the gaps would keep growing.
        while (goodsRecyclerView.getItemDecorationCount() > 0) {
            goodsRecyclerView.removeItemDecorationAt(0);
        }
        // Two or fewer goods use a horizontal list with a count label, for example "共2件" for two
        // goods. Three or more use a vertical list with the count hidden. An empty list takes the
        // horizontal path with a count of 0, and getGoods() must not be null.
        if (item.getGoods().size() <= 2) {
            helper.setVisible(R.id.ll_goods_count, true).setText(R.id.tv_goods_count, "共" + item.getGoods().size() + "件");
            // A new goods adapter is created on every bind and holds this row's goods list.
            HpmOrderGoodsHorizontalAdapter adapter = new HpmOrderGoodsHorizontalAdapter(mContext, item.getGoods(), R.layout.recycle_item_hpm_order_goods_horizontal);
            goodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            goodsRecyclerView.addItemDecoration(new ItemDecorationHorizontalLetfRight(0, 10));
            goodsRecyclerView.setAdapter(adapter);
            // Tapping any goods item opens the order's detail screen through startActivity,
            // capturing this row's item.
            adapter.setOnItemClickListener((view, viewHolder) -> startActivity(item));
        } else {
            helper.itemView.findViewById(R.id.ll_goods_count).setVisibility(View.GONE);
            HpmOrderGoodsVerticalAdapter adapter = new HpmOrderGoodsVerticalAdapter(mContext, item.getGoods(), R.layout.recycle_item_hpm_order_goods);
            goodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            goodsRecyclerView.addItemDecoration(new ItemDecorationNormalTlr(10));
            goodsRecyclerView.setAdapter(adapter);
            // The vertical list uses the same click handling as the horizontal one, so both
            // layouts lead to the same screen.
            adapter.setOnItemClickListener((view, viewHolder) -> startActivity(item));
        }
        //团购拒绝订单
        helper.addOnClickListener(R.id.tv_business_tg_refuse_order);
        //快递发货
        helper.addOnClickListener(R.id.tv_send_out);
        //更改物流信息
        helper.addOnClickListener(R.id.tv_change_logistics);
        //使用团购验证码验证
        helper.addOnClickListener(R.id.tv_business_tg_test_coupons);
        //团购售后
        helper.addOnClickListener(R.id.tv_business_tg_refund_after);

        //外卖接单
        helper.addOnClickListener(R.id.tv_business_wm_accept_order);
        //外卖拒单
        helper.addOnClickListener(R.id.tv_business_wm_refuse_order);
        //外卖打印订单
        helper.addOnClickListener(R.id.tv_business_wm_print_order);
        //外卖自己配货
        helper.addOnClickListener(R.id.tv_business_wm_release_order);
        //外卖发送货
        helper.addOnClickListener(R.id.tv_business_wm_push_order);
        //外卖售后
        helper.addOnClickListener(R.id.tv_business_wm_refund_after);
    }


    /**
     * Picks the detail screen from the order type. Type 2 opens HpmOrderDetailActivity with the
     * type text and id. Type 1 opens HpmWmOrderInfoActivity with the id as a string. Types 3 and 4
     * both open StoreConsumptionActivity. Any other type does nothing. Each call passes
     * "Business".
     */
    private void startActivity(HpmOrderListBean item) {
        if (item.getOrderType() == 2) {
            // The context is cast to Activity for types 1 and 2, so the adapter must be created
            // with an Activity context or these taps throw ClassCastException.
            HpmOrderDetailActivity.Companion.startIntent((Activity) mContext, "Business", item.getOrderTypeText(), item.getId());
        } else if (item.getOrderType() == 1) {
            HpmWmOrderInfoActivity.startIntent(((Activity) mContext), item.getId().toString(), "Business");
        } else if (item.getOrderType() == 3) {
            // This branch passes mContext without a cast, so only types 1 and 2 depend on it being
            // an Activity.
            StoreConsumptionActivity.start(mContext, item.getId(), "Business");
        } else if (item.getOrderType() == 4) {
            StoreConsumptionActivity.start(mContext, item.getId(), "Business");
        }
    }

    /**
     * Hides both action panels but leaves the buttons inside them as they were; they are set again
     * whenever a later bind shows a panel.
     */
    private void hideLayout(BaseViewHolder helper) {
        helper.itemView.findViewById(R.id.ll_business_tg_option).setVisibility(View.GONE);
        helper.itemView.findViewById(R.id.ll_business_wm_option).setVisibility(View.GONE);
    }

    /**
     * Shows only refund-after among the tg buttons and hides the other four. It does not change
     * the panels' own visibility, so the caller must already have shown the tg panel.
     */
    private void showButton(BaseViewHolder helper) {
        helper.itemView.findViewById(R.id.tv_business_tg_refuse_order).setVisibility(View.GONE);
        helper.itemView.findViewById(R.id.tv_business_tg_test_coupons).setVisibility(View.GONE);
        helper.itemView.findViewById(R.id.tv_business_tg_refund_after).setVisibility(View.VISIBLE);
        helper.itemView.findViewById(R.id.tv_send_out).setVisibility(View.GONE);
        helper.itemView.findViewById(R.id.tv_change_logistics).setVisibility(View.GONE);
    }
}
