/*
 * Shows products in a RecyclerView, either as product cards or, after notifyItemEmpty, as one
 * placeholder row with a tip text. The empty counter sets the item count when the list is null or
 * empty, and it sets the view type of every position. setData resets it to 0 and notifyItemEmpty
 * sets it to 1. NormalItemViewHolder.setContent fills a card with the image, name, prices, a type
 * badge, a rank label and a yqls line computed from the percentages of the GlobalConfigDetail
 * given to the constructor.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.viewholder.EmptyViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class ProductGridListAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * onCreateViewHolder inflates the card layout for TYPE_NORMAL and the empty-item layout for
     * any other type.
     */
    private final static int TYPE_NORMAL = 0;
    private final static int TYPE_EMPTY = 1;

    private List<MyProduct> mProductList;
    /**
     * Either 0 or 1. It is the item count while there is no data, so 1 gives exactly one
     * placeholder row and 0 gives none.
     */
    private int empty = 0;
    private String tips;
    private final int dp8;
    /**
     * setContent reads the percentages for the tv_yqls line from this object, so it must be
     * non-null for product types that show that line.
     */
    private GlobalConfigDetail globalConfigDetail;
    private String categoryName;

    public ProductGridListAdapter(Context context,GlobalConfigDetail globalConfigDetail) {
        super(context);
        dp8 = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        this.globalConfigDetail=globalConfigDetail;

    }
    public ProductGridListAdapter(Context context, String categoryName, GlobalConfigDetail globalConfigDetail) {
        super(context);
        dp8 = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        this.categoryName=categoryName;
        this.globalConfigDetail=globalConfigDetail;
    }

    /**
     * Resetting empty makes every position TYPE_NORMAL again. Nothing is notified here, so the
     * caller must refresh the RecyclerView.
     */
    public void setData(List<MyProduct> dataList) {
        empty = 0;
        mProductList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NORMAL) {
            return new NormalItemViewHolder(layoutInflater.inflate(R.layout.mall_view_product_grid_item, parent, false));
        }
        return new EmptyViewHolder(layoutInflater.inflate(R.layout.recyclerview_empty_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The BaseAdapter step runs first, then the holder's class decides whether a product or
        // the tip is bound.
        super.onBindViewHolder(holder, position);
        if (holder instanceof NormalItemViewHolder) {
            ((NormalItemViewHolder) holder).setContent(mProductList.get(position));
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).setContent(tips);
        }
    }

    @Override
    public int getItemCount() {
        // Example: a null list with empty 1 gives one row; a list of 4 gives 4 rows whatever empty
        // holds.
        return mProductList == null || mProductList.size() == 0 ? empty : mProductList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored: while empty is set, every position is the placeholder type.
        return empty != 0 ? TYPE_EMPTY : TYPE_NORMAL;
    }

    /**
     * Switches to the placeholder state and refreshes the whole list; the tip is passed to
     * EmptyViewHolder.setContent on the next bind.
     */
    public void notifyItemEmpty(String tips) {
        empty = 1;
        this.tips = tips;
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Binds one product card; ButterKnife.bind fills the layout fields through the generated
     * binding.
     */
    class NormalItemViewHolder extends ItemViewHolder {

        @BindView(R.id.img_product)
        RoundedImageView img_product;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_orignalprice)
        TextView txt_orignalprice;
        @BindView(R.id.ll_productContainer)
        LinearLayout ll_productContainer;
        @BindView(R.id.tv_yqls)
        TextView tv_yqls;
        @BindView(R.id.iv_log)
        ImageView iv_log;
        @BindView(R.id.tv_dianjia)
        TextView tv_dianjia;

        public NormalItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(final MyProduct product) {

            imageLoader.loadImage("http://upfiles.example:80/" + product.getPicture(), img_product);
            txt_name.setText(product.getName());
            txt_price.setText(Utils.formatClientDecimal(product.getPrice()));
            txt_orignalprice.setText(itemView.getContext().getString(R.string.how_much, Utils.formatClientDecimal(product.getOriginalPrice())));
            // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the
            // original price is drawn crossed out.
            txt_orignalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // Even adapter positions (0, 2, 4) get a dp8 right margin and odd ones get none, so
            // neighbouring cards keep a gap. Both branches set fresh params because holders are
            // reused at other positions.
            if (getAdapterPosition() % 2 == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, dp8, 0);
                ll_productContainer.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                ll_productContainer.setLayoutParams(layoutParams);
            }

            // Three type strings each map to their own badge drawable; any other type hides the
            // badge with GONE so it takes no space. getType must return non-null.
            if (product.getType().equals("精选商品")) {
                iv_log.setVisibility(View.VISIBLE);
                iv_log.setImageResource(R.drawable.jxuan);
            } else if (product.getType().equals("特价商品")) {
                iv_log.setVisibility(View.VISIBLE);
                iv_log.setImageResource(R.drawable.temai);
            } else if (product.getType().equals("换货商品")) {
                iv_log.setVisibility(View.VISIBLE);
                iv_log.setImageResource(R.drawable.hh);
            }else {
                iv_log.setVisibility(View.GONE);
            }
            // Ranks is a comma-separated list, and the first token equal to "2" or "5" picks the
            // label and ends the loop. For example, "3,5,2" matches "5" first. With no match, or
            // with empty ranks, the label becomes INVISIBLE and still keeps its space.
            if (!TextUtils.isEmpty(product.getRanks())) {
                String[] split = product.getRanks().split(",");
                boolean isHasRank=false;
                for (String s : split){
                    if (s.equals("2")){
                        isHasRank=true;
                        tv_dianjia.setVisibility(View.VISIBLE);
                        tv_dianjia.setText("店长推荐");
                        tv_dianjia.setBackgroundResource(R.drawable.cxsj);
                        tv_dianjia.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.red_500));
                        break;
                    } else if (s.equals("5")){
                        isHasRank=true;
                        tv_dianjia.setVisibility(View.VISIBLE);
                        tv_dianjia.setText("诚信商家");
                        tv_dianjia.setBackgroundResource(R.drawable.dztj);
                        tv_dianjia.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.yellow_300));
                        break;
                    }
                }

                if (!isHasRank) {
                    tv_dianjia.setVisibility(View.INVISIBLE);
                }
            }else {
                tv_dianjia.setVisibility(View.INVISIBLE);
            }
            // The yqls line is hidden for the second badge type and for one other type string. It
            // is shown for all other types, and the third badge type uses its own formula.
            if (!product.getType().equals("特价商品")&&!product.getType().equals("自贸商品")){
                if (product.getType().equals("换货商品")){
                    // includeFee adds the two switch percentages, fee takes that percentage of the
                    // price at 2 places, and the rest of the price is divided by 100. Example:
                    // price 1000 with percents 5 and 5 gives includeFee 10, fee 100.00 and the
                    // text 9.00. Unlike the other branch, this result is not passed through
                    // Utils.formatClientDecimal.
                    String includeFee = new BigDecimal(globalConfigDetail.getSwitchPaymentPercent()).add(new BigDecimal(globalConfigDetail.getSwicthFeePercent())).toPlainString();
                    String fee = new BigDecimal(product.getPrice()).multiply(new BigDecimal(includeFee)).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
                    String ls = new BigDecimal(product.getPrice()).subtract(new BigDecimal(fee)).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_EVEN).setScale(2,BigDecimal.ROUND_HALF_EVEN).toPlainString();
                    tv_yqls.setText(itemView.getContext().getString(R.string.yqls, ls));
                }else {
                    // The divide keeps price (cents) × percent / 100 to 2 places, shown in yuan.
                    // Example: price 1000 and percent 10 give 100.00, shown as 1.00.
                    String multiply = Utils.formatClientDecimal(new BigDecimal(product.getPrice()).multiply(new BigDecimal(globalConfigDetail.getPaymentPercent())).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_EVEN).setScale(2,BigDecimal.ROUND_HALF_EVEN).toPlainString());
                    tv_yqls.setText(itemView.getContext().getString(R.string.yqls, multiply));
                }
                tv_yqls.setVisibility(View.VISIBLE);
            }else {
                tv_yqls.setVisibility(View.GONE);
            }



        }

    }


}
