/*
 * Fills a RecyclerView with orders: each MySellProductModel becomes one row showing the buyer, the
 * status, the total and the freight, a stack of product rows built at bind time, and an action bar
 * chosen by the status. setData stores the list, onBindViewHolder hands one model to
 * MySellProductsViewHolder.setContent, and onViewRecycled empties the product stack so the next
 * bind starts with no product rows. Every click handler forwards the row's current adapter
 * position to the one OnOrderItemClick listener, and does nothing while none is set.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.MySellProductModel;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class MySellProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;
    /**
     * Pixel sizes are read once from dimension resources. dp8 pads the after-sales link in product
     * rows: dp8 on the sides and dp8 / 2 on top and bottom.
     */
    private final int dp16;
    private final int dp8;
    /**
     * Null until setData is called; getItemCount counts null as zero rows.
     */
    private List<MySellProductModel> mySellProductModels;
    /**
     * Every click handler reads this field at click time, so it may be set or replaced after rows
     * are bound.
     */
    private OnOrderItemClick mOnOrderItemClick;

    public MySellProductsAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.with(context);
        this.dp16 = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        this.dp8 = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MySellProductsViewHolder(layoutInflater.inflate(R.layout.rv_my_sell_products_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only MySellProductsViewHolder;
        // position i indexes the list given to setData.
        MySellProductsViewHolder holder = (MySellProductsViewHolder) viewHolder;
        holder.setContent(mySellProductModels.get(i));
    }

    @Override
    public int getItemCount() {
        return mySellProductModels == null ? 0 : mySellProductModels.size();
    }

    /**
     * Stores the reference without notifying the RecyclerView; the caller must trigger the refresh
     * for new rows to appear.
     */
    public void setData(List<MySellProductModel> mySellProductModels) {
        this.mySellProductModels = mySellProductModels;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof MySellProductsViewHolder) {
            MySellProductsViewHolder viewHolder = (MySellProductsViewHolder) holder;
            View view = viewHolder.itemView;
            // Looked up again through itemView; this is the same view as the holder's bound
            // ll_orderContainer field.
            LinearLayout ll_orderContainer = view.findViewById(R.id.ll_orderContainer);
            ll_orderContainer.removeAllViews();
        }
    }

    /**
     * Holds the views of one order row; ButterKnife.bind in the constructor fills the fields
     * through the generated binding.
     */
    class MySellProductsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_portrait)
        RoundedImageView iv_portrait;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_freight)
        TextView tv_freight;
        @BindView(R.id.ll_orderContainer)
        LinearLayout ll_orderContainer;
        @BindView(R.id.ll_status_container)
        LinearLayout ll_status_container;
        @BindView(R.id.ll_shop)
        LinearLayout ll_shop;

        public MySellProductsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebuilds the whole row from one model in three steps: the header texts, then one
         * inflated product row per product with dividers between them, then the action bar picked
         * by the status string.
         */
        public void setContent(MySellProductModel mySellProductModel) {

            // New listeners are created on each bind and call getAdapterPosition only when
            // clicked, so the reported index follows the row even after items move.
            ll_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnOrderItemClick != null) {
                        mOnOrderItemClick.onShopClick(getAdapterPosition());
                    }
                }
            });
            // The buyer's portrait path is appended to a fixed host prefix. getBuyer must return
            // non-null here and again for the name.
            imageLoader.loadPortrait("http://upfiles.example:80/" + mySellProductModel.getBuyer().getPortrait(), iv_portrait);
            tv_name.setText(mySellProductModel.getBuyer().getName());
            tv_state.setText(mySellProductModel.getStatus());
            tv_price.setText(Utils.formatClientDecimal(mySellProductModel.getActualTotal()));
            // The formatted freight is the format argument of the my_sell_price string resource.
            tv_freight.setText(itemView.getContext().getResources().getString(R.string.my_sell_price, Utils.formatClientDecimal(mySellProductModel.getFreight())));
            // A null product list leaves the order container empty, but the status bar below is
            // still built.
            if (mySellProductModel.getProducts() != null) {
                for (final MySellProductModel.ProductsBean productsBean : mySellProductModel.getProducts()) {
                    final View childView = View.inflate(itemView.getContext(), R.layout.rv_order_item, null);

                    ImageView iv_product = childView.findViewById(R.id.iv_product);
                    imageLoader.loadImage("http://upfiles.example:80/" + productsBean.getPicture(), iv_product);
                    ((TextView) childView.findViewById(R.id.tv_name)).setText(productsBean.getName());
                    ((TextView) childView.findViewById(R.id.tv_num)).setText("x" + productsBean.getCount());
                    ((TextView) childView.findViewById(R.id.tv_specification)).setText(productsBean.getSpace());
                    ((TextView) childView.findViewById(R.id.tv_price)).setText(Utils.formatClientDecimal(productsBean.getPrice()));

                    TextView tv_state = childView.findViewById(R.id.tv_state);
                    // The after-sale id belongs to the order, so every product row of one order
                    // shows the same state. Only a non-empty id that parses to a positive int,
                    // such as "12", shows the link; an empty id or "0" blanks the label and adds
                    // no listener.
                    if (!TextUtils.isEmpty(mySellProductModel.getAfterSaleID()) && Integer.parseInt(mySellProductModel.getAfterSaleID()) > 0) {
                        tv_state.setText("查看售后");
                        tv_state.setPadding(dp8, dp8 / 2, dp8, dp8 / 2);
                        tv_state.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mOnOrderItemClick != null) {
                                    mOnOrderItemClick.onCheckAfterSales(getAdapterPosition());
                                }
                            }
                        });
                    } else {
                        tv_state.setText("");
                    }
                    // Tapping any product row reports the order's position, not the product's
                    // index, because all product rows share the holder's position.
                    childView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnOrderItemClick != null) {
                                mOnOrderItemClick.onItemClick(getAdapterPosition());
                            }
                        }
                    });
                    ll_orderContainer.addView(childView);
                    // A divider follows every product except the last, found by comparing indexOf
                    // with size - 1. Three products give row, divider, row, divider, row.
                    if (mySellProductModel.getProducts().indexOf(productsBean) != mySellProductModel.getProducts().size() - 1) {
                        View divide = new View(itemView.getContext());
                        // Each divider fills the container's width, is as tall as the dp_8
                        // dimension and is coloured with the white_fff resource.
                        divide.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_8)));
                        divide.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white_fff));
                        ll_orderContainer.addView(divide);
                    }

                }
            }

            // The action bar is cleared at the start of this step, so a rebind with a different
            // status replaces the old bar.
            ll_status_container.removeAllViews();
            // The status must be non-null. A value that matches none of the three literals leaves
            // the bar empty. The first two literals each inflate a bar with one action; the third
            // inflates a bar with delete and logistics actions.
            if (mySellProductModel.getStatus().equals("待发货")) {
                View viewDaifahuo = View.inflate(itemView.getContext(), R.layout.layout_order_daifahuo, null);
                TextView tv_fahuo = viewDaifahuo.findViewById(R.id.tv_fahuo);
                tv_fahuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnOrderItemClick != null) {
                            mOnOrderItemClick.onFaHuoClick(getAdapterPosition());
                        }
                    }
                });
                ll_status_container.addView(viewDaifahuo);
            } else if (mySellProductModel.getStatus().equals("待收货")) {
                //待收货
                View viewDaishouhuo = View.inflate(itemView.getContext(), R.layout.layout_order_daishouhuo, null);
                TextView tv_look_wuliu = viewDaishouhuo.findViewById(R.id.tv_look_wuliu);
                tv_look_wuliu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnOrderItemClick != null) {
                            mOnOrderItemClick.onLookWuliuClick(getAdapterPosition());
                        }
                    }
                });
                ll_status_container.addView(viewDaishouhuo);
            } else if (mySellProductModel.getStatus().equals("交易完成")) {
                //交易完成
                View viewJiaoyiwancheng = View.inflate(itemView.getContext(), R.layout.layout_order_buy_jiaoyiwancheng, null);
                TextView tv_shanchu = viewJiaoyiwancheng.findViewById(R.id.tv_shanchu);
                tv_shanchu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnOrderItemClick != null) {
                            mOnOrderItemClick.onDeleteClick(getAdapterPosition());
                        }
                    }
                });
                // This action and the one in the second status bar both report through
                // onLookWuliuClick with the row position.
                TextView tv_look_wuliu = viewJiaoyiwancheng.findViewById(R.id.tv_look_wuliu);
                tv_look_wuliu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnOrderItemClick != null) {
                            mOnOrderItemClick.onLookWuliuClick(getAdapterPosition());
                        }
                    }
                });
                ll_status_container.addView(viewJiaoyiwancheng);
            }

        }
    }

    /**
     * May be called before or after rows are bound, because handlers read the field on each click;
     * passing null makes all clicks do nothing.
     */
    public void setOnOrderItemClick(OnOrderItemClick onOrderItemClick) {
        mOnOrderItemClick = onOrderItemClick;
    }

    /**
     * Each callback receives the order row's adapter position as returned by getAdapterPosition at
     * click time.
     */
    public interface OnOrderItemClick {
        void onItemClick(int position);

        void onFaHuoClick(int position);

        void onCheckAfterSales(int position);

        void onLookWuliuClick(int position);

        void onDeleteClick(int position);

        void onShopClick(int position);
    }
}
