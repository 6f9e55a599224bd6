/*
 * Feeds a list of products into a RecyclerView, one row per product, showing picture, name,
 * struck-through original price, a type badge, a rank label and a computed amount line. Rows are
 * inflated once and filled on every bind by the inner holder's setContent, which reads the
 * adapter's shared image loader and global config. A click is resolved to the product at the row's
 * current adapter position and passed to the optional item-click listener. setData must be called
 * before any rows appear; until then the count is zero.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;
    /**
     * Set only through setData; while it is null, getItemCount reports zero, so no bind reaches
     * it.
     */
    private List<MyProduct> myProducts;
    /**
     * Holds the percentages used for the amount line, so it must be non-null when a row of any
     * type other than the two hidden types is bound.
     */
    private GlobalConfigDetail globalConfigDetail;
    private OnProductItemClick mOnProductItemClick;
    private String categoryName;

    public ProductListAdapter(Context context, GlobalConfigDetail globalConfigDetail) {
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.with(context);
        this.globalConfigDetail = globalConfigDetail;
    }

    public ProductListAdapter(Context context, String categoryName, GlobalConfigDetail globalConfigDetail) {
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.with(context);
        this.globalConfigDetail = globalConfigDetail;
        this.categoryName = categoryName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach false lets the row take its layout params from the
        // RecyclerView, which attaches the row itself.
        View root = layoutInflater.inflate(R.layout.rv_product_list_item, parent, false);
        return new ProductListViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ProductListViewHolder) holder).setContent(myProducts.get(position));
        // The position is read at click time rather than captured at bind, so a row that has moved
        // reports its current product; NO_POSITION, seen while an item is being removed, is
        // ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                if (mOnProductItemClick != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnProductItemClick.onItemClick(myProducts.get(adapterPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return myProducts == null ? 0 : myProducts.size();
    }

    /**
     * Only swaps the reference; no change is signalled, so the caller must notify the adapter for
     * the list to redraw.
     */
    public void setData(List<MyProduct> myProducts) {
        this.myProducts = myProducts;
    }

    public void setOnProductItemClick(OnProductItemClick onProductItemClick) {
        this.mOnProductItemClick = onProductItemClick;
    }

    public interface OnProductItemClick {
        void onItemClick(MyProduct myProduct);
    }

    /**
     * Non-static so that setContent can reach the adapter's image loader and global config.
     */
    class ProductListViewHolder extends RecyclerView.ViewHolder {
        public ProductListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class; the returned
            // Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.iv_product)
        RoundedImageView iv_product;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.iv_log)
        ImageView iv_log;
        @BindView(R.id.tv_original_price)
        TextView tv_original_price;
        @BindView(R.id.tv_dianjia)
        TextView tv_dianjia;
        @BindView(R.id.tv_yqls)
        TextView tv_yqls;

        public void setContent(MyProduct myProduct) {
            imageLoader.loadImage("http://images.example:80/" + myProduct.getPicture(), iv_product);
            tv_name.setText(myProduct.getName());
            tv_price.setText("￥" + Utils.formatClientDecimal(myProduct.getPrice()));
            tv_original_price.setText("￥" + Utils.formatClientDecimal(myProduct.getOriginalPrice()));
            // OR-ing the flag adds the strike-through while keeping the paint's other flags.
            tv_original_price.getPaint().setFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Each branch sets visibility explicitly because a recycled holder keeps the state of
            // the product it showed before; getType must not be null, or the equals call throws.
            if (myProduct.getType().equals("精选商品")) {
                iv_log.setVisibility(View.VISIBLE);
                iv_log.setImageResource(R.drawable.jxuan);
            } else if (myProduct.getType().equals("特价商品")) {
                iv_log.setVisibility(View.VISIBLE);
                iv_log.setImageResource(R.drawable.temai);
            } else if (myProduct.getType().equals("换货商品")) {
                iv_log.setVisibility(View.VISIBLE);
                iv_log.setImageResource(R.drawable.hh);
            } else {
                iv_log.setVisibility(View.GONE);
            }
            boolean visible = false;
            if (!TextUtils.isEmpty(myProduct.getRanks())) {
                // Ranks are a comma-separated list; the first token equal to 2 or 5 decides the
                // label and ends the loop, so ranks "5,2" show the rank-5 label.
                for (String r : myProduct.getRanks().split(",")) {
                    if (r.equals("2")) {
                        tv_dianjia.setVisibility(View.VISIBLE);
                        tv_dianjia.setText("店长推荐");
                        tv_dianjia.setBackgroundResource(R.drawable.cxsj);
                        tv_dianjia.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red_500));
                        visible = true;
                        break;
                    }
                    if (r.equals("5")) {
                        tv_dianjia.setVisibility(View.VISIBLE);
                        tv_dianjia.setText("诚信商家");
                        tv_dianjia.setBackgroundResource(R.drawable.dztj);
                        tv_dianjia.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.yellow_300));
                        visible = true;
                        break;
                    }
                }
                // When no token matches, as with ranks "1,3", the label is hidden, but INVISIBLE
                // keeps its space in the row.
                if (!visible) {
                    tv_dianjia.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_dianjia.setVisibility(View.INVISIBLE);
            }

            // Two types show no amount line; every other type shows one, computed from the price
            // and the config percentages.
            if (myProduct.getType().equals("特价商品") || myProduct.getType().equals("自贸商品")) {
                tv_yqls.setVisibility(View.GONE);
            } else {
                if (myProduct.getType().equals("换货商品")) {
                    // The two config percentages are summed as decimals, so 3 and 2 give "5".
                    String percent_ = new BigDecimal(globalConfigDetail.getSwitchPaymentPercent()).add(new BigDecimal(globalConfigDetail.getSwicthFeePercent())).toPlainString();
                    // The fee is price × summed percent / 100, rounded half-even to two places: a
                    // price of 1000 at 5 percent gives 50.00.
                    String feePayment = new BigDecimal(myProduct.getPrice()).multiply(new BigDecimal(percent_)).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).toPlainString();
                    // The fee is taken off the price and the remainder is divided by 100 to two
                    // places, so 1000 − 50.00 gives 9.50.
                    String receivable = new BigDecimal(myProduct.getPrice()).subtract(new BigDecimal(feePayment)).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
                    tv_yqls.setText(itemView.getContext().getString(R.string.yqls, receivable));
                } else {
                    // The divide keeps price (cents) × percent / 100 to two places, shown in
                    // yuan. For example, a price of 100 at 8 percent gives 8.00, shown as 0.08.
                    // The price and percent must both parse as BigDecimal.
                    String lsje_ = Utils.formatClientDecimal(new BigDecimal(myProduct.getPrice()).multiply(new BigDecimal(globalConfigDetail.getPaymentPercent())).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN).toPlainString());
                    tv_yqls.setText(itemView.getContext().getString(R.string.yqls, lsje_));
                }
                // Set visible after the text so that a recycled holder that had the line hidden
                // shows it again.
                tv_yqls.setVisibility(View.VISIBLE);
            }
        }
    }
}
