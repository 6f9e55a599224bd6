/*
 * Shows a list of buy orders, one row per order, with a seller header, the status, totals, a stack
 * of product rows and action buttons that depend on the order status. The caller supplies the list
 * with setData and a listener with setOnMyBuyButtonClick. Each button passes the row's current
 * adapter position to that listener, which maps it back to the list. Product rows are appended to
 * a row's order container when it is bound and removed when the row is recycled. The status area
 * is cleared at the start of each bind.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.MyBuyProductsModel;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class MyBuyProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    /**
     * Held by reference, not copied, and null counts as an empty list. The adapter does not
     * announce changes to it, so the caller must notify it after calling setData or editing the
     * list.
     */
    private List<MyBuyProductsModel> myBuyProductsModels;
    /**
     * May stay null; each click handler checks it and does nothing when it is unset.
     */
    private OnMyBuyButtonClick mOnMyBuyButtonClick;
    private final ImageLoader imageLoader;

    /**
     * The inflater and image loader are built once from the given context and reused for every
     * row.
     */
    public MyBuyProductsAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new MyBuyProductsViewHolder(layoutInflater.inflate(R.layout.rv_my_buy_products_item, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only creates this holder type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyBuyProductsViewHolder) holder).setContent(myBuyProductsModels.get(position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if(holder instanceof MyBuyProductsViewHolder){
            // setContent appends product rows to this container without clearing it. Emptying it
            // here keeps a reused holder from showing the previous order's products on top of the
            // new ones.
            LinearLayout ll_orderContainer = holder.itemView.findViewById(R.id.ll_orderContainer);
            ll_orderContainer.removeAllViews();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return myBuyProductsModels == null ? 0 : myBuyProductsModels.size();
    }

    /**
     * ButterKnife fills the annotated fields in the constructor through the generated binding
     * class, so they must not be read before that.
     */
    class MyBuyProductsViewHolder extends RecyclerView.ViewHolder {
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

        public MyBuyProductsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills one row from the model. The model, its seller and its status must be non-null; a
         * null product list simply adds no product rows.
         */
        public void setContent(MyBuyProductsModel myBuyProductsModel) {
            // The listener reads getAdapterPosition when clicked, not the position at bind time,
            // so a row that has moved still reports its current index. A row being removed reports
            // RecyclerView.NO_POSITION.
            ll_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnMyBuyButtonClick != null){
                        mOnMyBuyButtonClick.onShopClick(getAdapterPosition());
                    }
                }
            });
            // The seller's portrait path is appended to a fixed host prefix, and product pictures
            // below are built the same way.
            imageLoader.loadPortrait("http://upfiles.app.example:80/" + myBuyProductsModel.getSeller().getPortrait(), iv_portrait);
            tv_name.setText(myBuyProductsModel.getSeller().getName());
            tv_state.setText(myBuyProductsModel.getStatus());
            tv_price.setText(Utils.formatClientDecimal(myBuyProductsModel.getActualTotal()));
            // The freight amount is formatted first and then inserted into a string resource as
            // its argument.
            tv_freight.setText(itemView.getContext().getResources().getString(R.string.my_sell_price, Utils.formatClientDecimal(myBuyProductsModel.getFreight())));
            //添加订单
            if (myBuyProductsModel.getProducts() != null) {
                for (MyBuyProductsModel.ProductsBean productsBean : myBuyProductsModel.getProducts()) {
                    // Each product inflates a fresh row view, so its texts start from the layout's
                    // defaults.
                    View view = View.inflate(itemView.getContext(), R.layout.rv_my_buy_order_item, null);
                    ImageView iv_product = view.findViewById(R.id.iv_product);
                    imageLoader.loadImage("http://upfiles.app.example:80/" + productsBean.getPicture(), iv_product);
                    ((TextView) view.findViewById(R.id.tv_name)).setText(productsBean.getName());
                    ((TextView) view.findViewById(R.id.tv_num)).setText("x" + productsBean.getCount());
                    ((TextView) view.findViewById(R.id.tv_specification)).setText(productsBean.getSpace());
                    ((TextView) view.findViewById(R.id.tv_price)).setText(Utils.formatClientDecimal(productsBean.getPrice()));
                    TextView tv_state = view.findViewById(R.id.tv_state);
                    // A label is chosen only when the after-sale state is non-empty, and then it
                    // is chosen by the state name. A name other than the three matched values
                    // leaves the layout's text in place.
                    if (!TextUtils.isEmpty(myBuyProductsModel.getAfterSaleState())) {
                        if (myBuyProductsModel.getAfterSaleStateName().equals("Accept")) {
                            tv_state.setText("受理中");
                        } else if (myBuyProductsModel.getAfterSaleStateName().equals("Apply")) {
                            tv_state.setText("已申请");
                        } else if (myBuyProductsModel.getAfterSaleStateName().equals("Complete")) {
                            tv_state.setText("已完成");
                        }
                    } else {
                        tv_state.setText("");
                    }

                    // Each product row reports the whole order's position, not the product's own
                    // index.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnMyBuyButtonClick != null) {
                                mOnMyBuyButtonClick.onItemClick(getAdapterPosition());
                            }
                        }
                    });
                    ll_orderContainer.addView(view);
                    // A separator is added after every product except the last; with three
                    // products, indexes 0 and 1 each get one, giving two. The index comes from
                    // indexOf, so equal products are matched at their first position.
                    if (myBuyProductsModel.getProducts().indexOf(productsBean) != (myBuyProductsModel.getProducts().size() - 1)) {
                        View line = new View(itemView.getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_8));
                        line.setLayoutParams(layoutParams);
                        line.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white_fff));
                        ll_orderContainer.addView(line);
                    }
                }
            }
            // Cleared on every bind because this area is rebuilt from scratch each time, unlike
            // the order container.
            ll_status_container.removeAllViews();
            // The status is compared with fixed texts, and one button layout is added for a
            // matched status. The third case, or a status that matches none of them, leaves the
            // area empty.
            if (myBuyProductsModel.getStatus().equals("待付款")) {
                View view = View.inflate(itemView.getContext(), R.layout.layout_order_daifukuan, null);
                view.findViewById(R.id.tv_cancelOrder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnMyBuyButtonClick != null) {
                            mOnMyBuyButtonClick.onCancelOrder(getAdapterPosition());
                        }
                    }
                });
                view.findViewById(R.id.tv_payOrder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnMyBuyButtonClick != null) {
                            mOnMyBuyButtonClick.onPayOrder(getAdapterPosition());
                        }
                    }
                });
                ll_status_container.addView(view);
            } else if (myBuyProductsModel.getStatus().equals("已取消")) {
                View view = View.inflate(itemView.getContext(), R.layout.layout_order_yishanchu, null);
                view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnMyBuyButtonClick != null) {
                            mOnMyBuyButtonClick.onDeleteOrder(getAdapterPosition());
                        }
                    }
                });
                ll_status_container.addView(view);
            }else if (myBuyProductsModel.getStatus().equals("待发货")) {

            }else if (myBuyProductsModel.getStatus().equals("待收货")) {
                View view = View.inflate(itemView.getContext(), R.layout.layout_order_buy_daishouhuo, null);
                view.findViewById(R.id.tv_look_wuliu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnMyBuyButtonClick != null) {
                            mOnMyBuyButtonClick.onLookWuliu(getAdapterPosition());
                        }
                    }
                });
                view.findViewById(R.id.tv_querenshouhuo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnMyBuyButtonClick != null) {
                            mOnMyBuyButtonClick.onQueRenShouHuo(getAdapterPosition());
                        }
                    }
                });
                ll_status_container.addView(view);
            }else if (myBuyProductsModel.getStatus().equals("交易完成")) {
                // The delete button here and the one in the cancelled branch both call
                // onDeleteOrder, so the callback alone does not tell them apart.
                View view = View.inflate(itemView.getContext(), R.layout.layout_order_sell_jiaoyiwancheng, null);
                view.findViewById(R.id.tv_shanchu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnMyBuyButtonClick != null) {
                            mOnMyBuyButtonClick.onDeleteOrder(getAdapterPosition());
                        }
                    }
                });
                view.findViewById(R.id.tv_look_wuliu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnMyBuyButtonClick != null) {
                            mOnMyBuyButtonClick.onLookWuliu(getAdapterPosition());
                        }
                    }
                });
                TextView tv_pinjia = view.findViewById(R.id.tv_pinjia);
                // parseBoolean is true only for the text true in any letter case; null or any
                // other value keeps the feedback button visible.
                if(Boolean.parseBoolean(myBuyProductsModel.getIsComment())){
                    tv_pinjia.setVisibility(View.GONE);
                }else{
                    tv_pinjia.setVisibility(View.VISIBLE);
                }
                tv_pinjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnMyBuyButtonClick != null) {
                            mOnMyBuyButtonClick.onFeedback(getAdapterPosition());
                        }
                    }
                });
                ll_status_container.addView(view);
            }
        }
    }

    /**
     * Replaces the list reference only and makes no notify call.
     */
    public void setData(List<MyBuyProductsModel> myBuyProducts) {
        this.myBuyProductsModels = myBuyProducts;
    }

    public void setOnMyBuyButtonClick(OnMyBuyButtonClick onMyBuyButtonClick) {
        mOnMyBuyButtonClick = onMyBuyButtonClick;
    }

    /**
     * Each callback receives the adapter position of the row whose button was tapped. The
     * implementer resolves it against the same list that was passed to setData.
     */
    public interface OnMyBuyButtonClick {

        void onShopClick(int position);//进店铺
        void onItemClick(int position);//订单

        void onCancelOrder(int position);

        void onPayOrder(int position);

        void onDeleteOrder(int position);

        void onLookWuliu(int position);
        void onFeedback(int position);
        void onQueRenShouHuo(int position);
    }


}
