/*
 * Shows a list of products in one of two row layouts, a grid cell or a list row, chosen for all
 * items by the isChange flag. getItemViewType maps that flag to TYPE_1 or TYPE_2,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the product at that
 * position to the holder's setContent. Both inner holders read the adapter's image loader, context
 * and click listener, so the listener must be set before binding for a row to respond to clicks.
 * The product list is held by reference, and neither setter refreshes the view.
 */
package info.valmelin.zssc.hpm.ui.goods.sc;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class ZlscGoodsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MyProduct> list;
    private ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;
    private int TYPE_1 = 1;//TYPE_1是grid
    private int TYPE_2 = 2;//TYPE_2是list

    /**
     * When true every item uses the list layout; when false, every item uses the grid layout.
     */
    private boolean isChange;//是否切换为了listVIew

    public ZlscGoodsAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }
    /**
     * Stores the caller's list itself; the caller must call a notify method for the rows to
     * update.
     */
    public void setList(List<MyProduct> list) {
        this.list = list;
    }

    /**
     * Changing the flag alone does not rebuild the rows on screen; they switch layout only when
     * the RecyclerView asks for view types again, for example after notifyDataSetChanged.
     */
    public void setChange(boolean change) {
        isChange = change;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_1 or TYPE_2 falls through to the list layout below.
        if (viewType == TYPE_2) {
            return new MyListViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_product_list_item, parent, false));
        } else if (viewType == TYPE_1) {
            return new MyGridViewHolder(LayoutInflater.from(context).inflate(R.layout.mall_view_product_grid_item, parent, false));
        }
        return new MyListViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_product_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Chooses by holder class, so a holder built by the fallback branch still binds as a list
        // row.
        if (holder instanceof MyListViewHolder) {
            MyListViewHolder myHolder = (MyListViewHolder) holder;
            myHolder.setContent(list.get(position));
        } else if (holder instanceof MyGridViewHolder) {
            MyGridViewHolder myHolder = (MyGridViewHolder) holder;
            myHolder.setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set gives zero items, so binding never reads from a null list.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The result does not depend on position: every item gets the same type while the flag
        // stays unchanged.
        if (isChange) {
            return TYPE_2;
        }
        return TYPE_1;
    }

    public interface OnItemClickListener{
        public void onItemClick(MyProduct info, int position);
    }

    /**
     * Grid cell, with its view fields filled by ButterKnife.bind in the constructor.
     */
    class MyGridViewHolder extends RecyclerView.ViewHolder {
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

        public MyGridViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void setContent(final MyProduct product) {
            // The image URL is a fixed host prefix followed by the product's picture path.
            imageLoader.loadImage("http://files.example:80/" + product.getPicture(), img_product);
            txt_name.setText(product.getName());
            txt_price.setText(Utils.formatClientDecimal(product.getPrice()));
            // Puts the formatted original price into the how_much string resource; the grid price
            // itself gets no currency text here.
            txt_orignalprice.setText(itemView.getContext().getString(R.string.how_much, Utils.formatClientDecimal(product.getOriginalPrice())));
            // setFlags replaces the paint's flags with exactly anti-alias and strike-through,
            // whereas the list holder adds strike-through to the flags already set.
            txt_orignalprice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

            // Even adapter positions (0, 2, 4) get a right margin of dp_8 and odd ones (1, 3) get
            // none; -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Both branches set fresh params so
            // a recycled holder does not keep the margin from its previous position.
            if (getAdapterPosition() % 2 == 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                params.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.dp_8), 0);
                ll_productContainer.setLayoutParams(params);
            }else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                params.setMargins(0, 0, 0, 0);
                ll_productContainer.setLayoutParams(params);
            }
            iv_log.setImageResource(R.drawable.temai);

            // The click listener is attached only if one was set before this bind; the position is
            // read when the click happens, not when the row was bound.
            if (onItemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(product, getAdapterPosition());
                    }
                });
            }

        }
    }

    /**
     * 列表的条目
     */
    class MyListViewHolder extends RecyclerView.ViewHolder {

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

        public MyListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(final MyProduct product) {
            imageLoader.loadImage("http://files.example:80/" + product.getPicture(), iv_product);
            tv_name.setText(product.getName());
            // Both prices get a yuan sign prefix here, unlike the grid cell.
            tv_price.setText("￥" + Utils.formatClientDecimal(product.getPrice()));
            tv_original_price.setText("￥" + Utils.formatClientDecimal(product.getOriginalPrice()));
            // ORs strike-through into the current flags, so the flags the paint already had are
            // kept.
            tv_original_price.getPaint().setFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            iv_log.setImageResource(R.drawable.temai);

            if (onItemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(product, getAdapterPosition());
                    }
                });
            }
        }
    }
}
