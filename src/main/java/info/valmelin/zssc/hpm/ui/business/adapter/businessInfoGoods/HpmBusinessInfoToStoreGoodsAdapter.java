/*
 * Shows goods in a RecyclerView. Each row has an image, a name, the original and preferential
 * prices, a sales index and an optional coupon hint. The caller sets the goods list, the red
 * envelope list and a click listener. On bind, setContent fills the row. When some envelope's
 * minimum charge is at or below the preferential price, getApproximateIndex picks the envelope
 * with the highest such threshold, and the row shows its spend-and-save text. A click reports the
 * goods and its position.
 */
package info.valmelin.zssc.hpm.ui.business.adapter.businessInfoGoods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.util.DataUtils;
import info.valmelin.zssc.util.DrawLineTextView;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HpmBusinessInfoToStoreGoodsAdapter extends RecyclerView.Adapter {


    private Context context;

    /**
     * A null list shows zero rows; setList only stores the reference.
     */
    private List<HpmGoodsBean> list;

    private ImageLoader imageLoader;

    private OnItemClickListener onItemClickListener;

    //红包实体类（优惠）
    private List<RedEnvelopes> mRedEnvelopes;


    public HpmBusinessInfoToStoreGoodsAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmGoodsBean> list) {
        this.list = list;
    }

    public List<RedEnvelopes> getRedEnvelopes() {
        return mRedEnvelopes;
    }

    /**
     * A null or empty list hides the coupon hint on every row, because isMeetRedVenlopeRule then
     * returns false; a change shows only when rows are bound again.
     */
    public void setRedEnvelopes(List<RedEnvelopes> mRedEnvelopes) {
        this.mRedEnvelopes = mRedEnvelopes;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_business_info_to_store_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).setContent(list.get(position));

            ((MyViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebinding replaces this listener, so each row holds one; if no listener is
                    // set, clicks are ignored.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(list.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_Goods)
        RoundedImageView imageGoods;

        @BindView(R.id.tv_full_reduction)
        TextView tvFullReduction;

        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;

        @BindView(R.id.tv_SalesVolume)
        TextView tvSalesVolume;

        @BindView(R.id.tv_PreferentialPrice)
        TextView tvPreferentialPrice;

        @BindView(R.id.tv_Price)
        DrawLineTextView tvPrice;


        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(HpmGoodsBean hpmGoodsBean) {
            tvGoodsName.setText(hpmGoodsBean.getName());
            // Int prices are turned into strings before Utils.formatShowDecimal formats them.
            tvPrice.setText(Utils.formatShowDecimal(String.valueOf(hpmGoodsBean.getPrice())));
            tvPreferentialPrice.setText(Utils.formatShowDecimal(String.valueOf(hpmGoodsBean.getPreferentialPrice())));
            //商品购买优惠 ：优惠
            if (isMeetRedVenlopeRule(hpmGoodsBean.getPreferentialPrice())) {
                // index is never null here: isMeetRedVenlopeRule returned true, so the loop in
                // getApproximateIndex finds a threshold at or below the price.
                Integer index = getApproximateIndex(hpmGoodsBean.getPreferentialPrice());
                tvFullReduction.setVisibility(View.VISIBLE);
                tvFullReduction.setText("领券满" + Utils.formatShowDecimal(mRedEnvelopes.get(index).getMinimumCharge()) + "减"
                        + Utils.formatShowDecimal(mRedEnvelopes.get(index).getAmount()));
            } else {
                // INVISIBLE rather than GONE keeps the hint's space, so rows keep the same layout
                // whether or not a coupon applies.
                tvFullReduction.setVisibility(View.INVISIBLE);
            }
            tvSalesVolume.setText("销量指数：" + Utils.goodSalesVolume(String.valueOf(hpmGoodsBean.getBrowse()), String.valueOf(hpmGoodsBean.getSalesVolume()), String.valueOf(hpmGoodsBean.getPreferentialPrice())));

            // The image URL is the fixed host prefix followed by getPicture().
            imageLoader.loadImage("http://files.example:80/" + hpmGoodsBean.getPicture(), imageGoods);
        }
    }


    /**
     * 判断商品优惠金额是否符合领券规则
     *
     * @param preferentialPrice：商品优惠金额
     */
    public Boolean isMeetRedVenlopeRule(int preferentialPrice) {
        // Returns true at the first envelope whose minimum charge is at or below
        // preferentialPrice, and false for a null or empty list. For example, thresholds [300,
        // 100] with price 150: 300 fails, 100 passes, so the result is true.
        Boolean meet = false;
        if (mRedEnvelopes == null || mRedEnvelopes.size() <= 0) {
            return meet;
        }
        for (int i = 0; i < mRedEnvelopes.size(); i++) {
            if (preferentialPrice >= mRedEnvelopes.get(i).getMinimumCharge()) {
                meet = true;
                break;
            }
        }

        return meet;
    }


    /**
     * 红包规则
     *
     * @param preferentialPrice : 商品优惠价
     * @return 红包门槛与商品优惠价最接近的 index
     */
    public Integer getApproximateIndex(int preferentialPrice) {
        // Collects every threshold and keeps the index of the largest one not above the price; on
        // ties, the first one wins. For example, thresholds [100, 300, 200] with price 250: 100
        // sets index 0, 300 is skipped, and 200 beats 100, so 2 is returned.
        List<Integer> minimumCharges = new ArrayList<>();
        Integer best = null;
        if (mRedEnvelopes != null && mRedEnvelopes.size() > 0) {
            for (int i = 0; i < mRedEnvelopes.size(); i++) {
                minimumCharges.add(mRedEnvelopes.get(i).getMinimumCharge());
                int charge = minimumCharges.get(i);
                if (charge <= preferentialPrice && (best == null || charge > minimumCharges.get(best))) {
                    best = i;
                }
            }
        }
        if (best != null) {
            return best;
        }
        // Reached only when no threshold is at or below the price, or when the envelope list is
        // null or empty; in that last case DataUtils.getApproximateOfIndex receives an empty list.
        return DataUtils.getApproximateOfIndex(preferentialPrice, minimumCharges);
    }


    public interface OnItemClickListener {
        void onItemClick(HpmGoodsBean hpmGoodsBean, int position);
    }
}
