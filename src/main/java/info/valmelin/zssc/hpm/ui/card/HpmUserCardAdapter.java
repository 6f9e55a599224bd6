package info.valmelin.zssc.hpm.ui.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.RecycleViewHpmBusinessCardBinding;
import info.valmelin.zssc.databinding.RecycleViewHpmCouponsSplitBinding;
import info.valmelin.zssc.databinding.RecycleViewHpmDiscountCardBinding;
import info.valmelin.zssc.databinding.RecycleViewHpmRedEnvelopeBinding;
import info.valmelin.zssc.hpm.bean.card.HpmDiscountCardBean;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.card.businessCard.BusinessCardLayoutBean;
import info.valmelin.zssc.hpm.ui.card.businessCard.DiscountCardLayoutBean;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardAdapter;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardNewBean;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.cardDetail.HpmBusinessCardDetailActivity;
import info.valmelin.zssc.hpm.ui.card.couponsSplit.CouponsSplitLayoutBean;
import info.valmelin.zssc.hpm.ui.card.couponsSplit.HpmCouponsSplitAdapter;
import info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmRedEnvelopeAdapter;
import info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmUserRedEnvelopeBean;
import info.valmelin.zssc.hpm.ui.card.redEnvelope.ReEnvelopeLayoutBean;
import info.valmelin.zssc.util.Utils;

import java.util.List;

/**
 * The card pack, one row per section the user has: stored-value cards (view type 100), the
 * discount card (101), red envelopes (102) and split coupons (103). Each list section shows its
 * first entries, its total and a "see all" link.
 */
public class HpmUserCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BUSINESS_CARD = 100;
    private static final int DISCOUNT_CARD = 101;
    private static final int RED_ENVELOPE = 102;

    private final Context context;
    private final List<MultiLayoutBean> list;
    private OnItemClickListener onItemClickListener;

    public HpmUserCardAdapter(Context context, List<MultiLayoutBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case BUSINESS_CARD:
                return new Holder(RecycleViewHpmBusinessCardBinding.inflate(inflater, parent, false).getRoot());
            case DISCOUNT_CARD:
                return new Holder(RecycleViewHpmDiscountCardBinding.inflate(inflater, parent, false).getRoot());
            case RED_ENVELOPE:
                return new Holder(RecycleViewHpmRedEnvelopeBinding.inflate(inflater, parent, false).getRoot());
            default:
                return new Holder(RecycleViewHpmCouponsSplitBinding.inflate(inflater, parent, false).getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MultiLayoutBean bean = list.get(position);
        View root = holder.itemView;
        if (bean instanceof BusinessCardLayoutBean) {
            bindBusinessCards(RecycleViewHpmBusinessCardBinding.bind(root), (BusinessCardLayoutBean) bean);
        } else if (bean instanceof DiscountCardLayoutBean) {
            bindDiscountCard(RecycleViewHpmDiscountCardBinding.bind(root), ((DiscountCardLayoutBean) bean).getHpmDiscountCardBean());
        } else if (bean instanceof ReEnvelopeLayoutBean) {
            bindRedEnvelopes(RecycleViewHpmRedEnvelopeBinding.bind(root), (ReEnvelopeLayoutBean) bean);
        } else if (bean instanceof CouponsSplitLayoutBean) {
            bindCouponsSplit(RecycleViewHpmCouponsSplitBinding.bind(root), (CouponsSplitLayoutBean) bean);
        }
    }

    private void bindBusinessCards(RecycleViewHpmBusinessCardBinding binding, BusinessCardLayoutBean bean) {
        binding.tvCardCount.setText("商户卡(" + bean.getCount() + ")");
        binding.rfBusinessCard.setEnableRefresh(false);
        HpmBusinessCardAdapter adapter = new HpmBusinessCardAdapter(context, bean.getList());
        adapter.setOnItemClickListener(new HpmBusinessCardAdapter.OnItemClickListener() {
            @Override
            public void onRecharge(String cardId, List<HpmBusinessCardNewBean.CardMessBean.PayScaleBean> payScaleBeanList) {
                if (onItemClickListener != null) {
                    onItemClickListener.onBusinessCardRecharge(cardId, payScaleBeanList);
                }
            }

            @Override
            public void onUse(String businessid) {
                HpmBusinessDetailActivity.startIntent(context, businessid);
            }

            @Override
            public void onDetial(HpmBusinessCardNewBean info) {
                HpmBusinessCardDetailActivity.startIntent(context, info);
            }
        });
        binding.rvBusinessCard.setLayoutManager(new LinearLayoutManager(context));
        binding.rvBusinessCard.setAdapter(adapter);
        binding.llSeeAll.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSeeAllBusinessCard();
            }
        });
    }

    private void bindDiscountCard(RecycleViewHpmDiscountCardBinding binding, HpmDiscountCardBean card) {
        if (card != null) {
            binding.tvMoney.setText(Utils.formatClientDecimal(card.getMoney()));
            binding.tvCreateTime.setText(card.getCreateTime());
            if (card.getUserMess() != null) {
                binding.tvName.setText(card.getUserMess().getName());
                ImageLoader.with(context).loadHpmPortrait(card.getUserMess().getPortrait(), binding.rivPortrait);
            }
        }
        binding.tvRecharge.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onShowRechargeDiscontCardFragment();
            }
        });
    }

    private void bindRedEnvelopes(RecycleViewHpmRedEnvelopeBinding binding, ReEnvelopeLayoutBean bean) {
        binding.tvCardCount.setText("红包(" + bean.getCount() + ")");
        binding.rfRedEnvelope.setEnableRefresh(false);
        HpmRedEnvelopeAdapter adapter = new HpmRedEnvelopeAdapter(context);
        adapter.setList(bean.getList());
        adapter.setOnItemClickListenr(new HpmRedEnvelopeAdapter.OnItemClickListenr() {
            @Override
            public void OnDetial(HpmUserRedEnvelopeBean redEnvelope) {
                if (onItemClickListener != null) {
                    onItemClickListener.onRedEnvelope(redEnvelope);
                }
            }

            @Override
            public void OnToUse(String businessId) {
                HpmBusinessDetailActivity.startIntent(context, businessId);
            }
        });
        binding.rvRedEnvelope.setLayoutManager(new LinearLayoutManager(context));
        binding.rvRedEnvelope.setAdapter(adapter);
        binding.llSeeAll.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSeeAllRedEnvelope();
            }
        });
    }

    private void bindCouponsSplit(RecycleViewHpmCouponsSplitBinding binding, CouponsSplitLayoutBean bean) {
        binding.tvCardCount.setText("拆分券(" + bean.getCount() + ")");
        binding.rfCouponsSplit.setEnableRefresh(false);
        binding.rvCouponsSplit.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCouponsSplit.setAdapter(new HpmCouponsSplitAdapter(context, bean.getList(), R.layout.recycle_hpm_coupons_split));
        binding.llSeeAll.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSeeAllCouponsSplit();
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onBusinessCardRecharge(String cardId, List<HpmBusinessCardNewBean.CardMessBean.PayScaleBean> payScaleBeanList);

        void onRedEnvelope(HpmUserRedEnvelopeBean redEnvelope);

        void onShowRechargeDiscontCardFragment();

        void onSeeAllBusinessCard();

        void onSeeAllRedEnvelope();

        void onSeeAllCouponsSplit();
    }
}
