package info.valmelin.zssc.hpm.ui.businessManageNew.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.RecycleItemBusinessOrderBinding;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.model.order.HpmOrderGoodsHorizontalAdapter;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's orders (merchant side): shop name, state, the goods and the amounts, with the buttons the state
 * allows: verify the coupon of a paid group-buy order, accept or refuse a paid takeout order, and
 * follow an order's after-sale request. A tap on the row is reported by the base class.
 */
public class HpmBusinessOrderAdapter extends BaseRecycleViewAdapter<HpmOrderListBean, HpmBusinessOrderAdapter.ViewHolder> {
    private static final int TAKEOUT = 1;
    private static final int GROUP_BUY = 2;
    private static final int STATUS_PAID = 2;
    private static final int STATUS_AFTER_SALE = 4;

    private OnItemButtonClickListener onItemButtonClickListener;

    public HpmBusinessOrderAdapter(Context context, List<HpmOrderListBean> list, int recycleItemViewId) {
        super(context, list, recycleItemViewId);
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        return new ViewHolder(RecycleItemBusinessOrderBinding.bind(getRecycleItemView()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HpmOrderListBean bean = getList().get(position);
        RecycleItemBusinessOrderBinding b = holder.binding;
        b.tvBusinessName.setText(bean.getBusiness() == null ? "" : bean.getBusiness().getName());
        b.tvStatus.setText(bean.getStatusText());
        b.tvGoodsCount.setText(bean.getGoods() == null ? "" : "共" + bean.getGoods().size() + "件商品");
        b.rvOrderGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        b.rvOrderGoods.setAdapter(new HpmOrderGoodsHorizontalAdapter(mContext,
                bean.getGoods() == null ? new ArrayList<>() : bean.getGoods(), R.layout.recycle_item_hpm_order_goods_horizontal));
        // Amounts come in cents; the amount paid includes the freight, the discount leaves it out.
        int total = bean.getTotalMoney() == null ? 0 : bean.getTotalMoney();
        int payment = bean.getPaymentMoney() == null ? 0 : bean.getPaymentMoney();
        int freight = bean.getFreight() == null ? 0 : bean.getFreight();
        b.llTotalPrice.pvTotalPrice.setTextPrice(Utils.formatShowDecimal(total));
        b.llPreferential.pvPreferentialPrice.setTextPrice(Utils.formatShowDecimal(Math.max(total - payment, 0)));
        b.llRealPayment.pvRealPaymentPrice.setTextPrice(Utils.formatShowDecimal(payment + freight));
        boolean paid = bean.getStatus() == STATUS_PAID;
        b.tvTestCoupons.setVisibility(paid && bean.getOrderType() == GROUP_BUY ? View.VISIBLE : View.GONE);
        b.tvAcceptOrder.setVisibility(paid && bean.getOrderType() == TAKEOUT ? View.VISIBLE : View.GONE);
        b.tvRefuseOrder.setVisibility(paid && bean.getOrderType() == TAKEOUT ? View.VISIBLE : View.GONE);
        b.tvRefundAfter.setVisibility(bean.getStatus() == STATUS_AFTER_SALE ? View.VISIBLE : View.GONE);
        b.tvTestCoupons.setOnClickListener(v -> {
            if (onItemButtonClickListener != null) {
                onItemButtonClickListener.onTestCoupons(holder.getAdapterPosition());
            }
        });
        b.tvAcceptOrder.setOnClickListener(v -> {
            if (onItemButtonClickListener != null) {
                onItemButtonClickListener.onAcceptOrder(holder.getAdapterPosition());
            }
        });
        b.tvRefuseOrder.setOnClickListener(v -> {
            if (onItemButtonClickListener != null) {
                onItemButtonClickListener.onRefuseOrder(holder.getAdapterPosition());
            }
        });
        b.tvRefundAfter.setOnClickListener(v -> {
            if (onItemButtonClickListener != null) {
                onItemButtonClickListener.onRefundAfter(holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecycleItemBusinessOrderBinding binding;

        ViewHolder(RecycleItemBusinessOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemButtonClickListener {
        void onTestCoupons(int adapterPosition);

        void onRefundAfter(int adapterPosition);

        void onAcceptOrder(int position);

        void onRefuseOrder(int position);
    }
}
