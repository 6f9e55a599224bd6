/*
 * Feeds a list of products into a RecyclerView and draws every row either as a grid card or as a
 * list row, depending on one flag. getItemViewType turns the flag into a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on the holder's
 * class to its setContent. setContent fills in image, name, prices and badge and hooks up clicks.
 * Both holders are non-static inner classes, so they read the adapter's shared imageLoader,
 * context and onItemClickListener.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.sc;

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
import info.valmelin.zssc.model.util.Utils;

import java.util.List;

public class ZlscGoodsAdapter extends RecyclerView.Adapter {
    private List<MyProduct> list;
    /**
     * View type for the grid layout; TYPE_2 selects the list layout.
     */
    private int TYPE_1 = 1;
    private int TYPE_2 = 2;
    private Context context;
    private ImageLoader imageLoader;
    /**
     * True gives list rows at every position, false gives grid rows.
     */
    private boolean isChange;

    public ZlscGoodsAdapter(Context context) {
        this.context = context;
        // One loader is created per adapter and shared by all holders.
        imageLoader = ImageLoader.with(this.context);
    }

    public void setList(List<MyProduct> list) {
        // Stores the caller's reference without copying or notifying, so later changes to that
        // list show only after a notify call; null yields zero items through getItemCount.
        this.list = list;
    }

    public void setChange(boolean change) {
        // Only stores the flag; rows switch layout when the RecyclerView next asks for view types,
        // for example after notifyDataSetChanged.
        isChange = change;
    }

    public boolean isChange() {
        return isChange;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //列表样式
        if (viewType == TYPE_2) {
            View view = LayoutInflater.from(context).inflate(R.layout.rv_product_list_item, parent, false);
            return new MyListViewHolder(view);
        }
        //网格样式
        else if (viewType == TYPE_1) {
            View view = LayoutInflater.from(context).inflate(R.layout.mall_view_product_grid_item, parent, false);
            return new MyGridViewHolder(view);

            //默认列表样式
        } else {
            // Reached only for a view type other than 1 or 2, which getItemViewType never returns.
            View view = LayoutInflater.from(context).inflate(R.layout.rv_product_list_item, parent, false);
            return new MyListViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's class rather than on the view type, so each holder fills
        // itself.
        if (holder instanceof MyListViewHolder) {
            MyListViewHolder myListViewHolder = (MyListViewHolder) holder;
            myListViewHolder.setContent(list.get(position));
        } else if (holder instanceof MyGridViewHolder) {
            MyGridViewHolder myGridViewHolder = (MyGridViewHolder) holder;
            myGridViewHolder.setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * 根据返回值不同显示的布局不同
     */
    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so the list never mixes grid and list rows.
        if (isChange) {
            return TYPE_2;
        } else {
            return TYPE_1;
        }

    }


    /**
     * 网格布局
     */
    class MyGridViewHolder extends RecyclerView.ViewHolder {

        public MyGridViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the eight fields below through the matching ViewBinding class; the fields are
            // null until this returns.
            ButterKnife.bind(this, itemView);
        }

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

        public void setContent(MyProduct product) {

            // The product's picture path is appended to a fixed image host.
            imageLoader.loadImage("http://images.example:80/" + product.getPicture(), img_product);
            txt_name.setText(product.getName());
            txt_price.setText(Utils.formatClientMoney(product.getPrice()));
            // The grid row formats the original price through the how_much string resource but
            // shows the current price bare; the next line replaces the paint flags with exactly
            // strike-through plus anti-alias.
            txt_orignalprice.setText(itemView.getContext().getString(R.string.how_much, Utils.formatClientMoney(product.getOriginalPrice())));
            //设置中划线
            txt_orignalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线

            //网格有间距
            if (getAdapterPosition() % 2 == 0) {

                //item宽度
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Even positions get a right margin of dp_8 and odd ones none: with two columns,
                // position 4 has the gap on its right and position 5 sits flush, leaving one gap
                // between the cards.
                params.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.dp_8), 0);
                ll_productContainer.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                // Margins are reset explicitly because a recycled holder may still carry the
                // params set at an even position.
                ll_productContainer.setLayoutParams(params);
            }

            // Both layouts show the same fixed badge drawable.
            iv_log.setImageResource(R.drawable.temai);

            //item click listener
            if (onItemClickListener != null) {
                // A listener is attached only if one was registered before this bind. The product
                // is captured at bind time, while the position is read at click time and can be
                // NO_POSITION (-1) while the row is being removed.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemClick(product, getAdapterPosition());
                    }
                });
            }
        }
    }


    /**
     * 列表布局
     */
    class MyListViewHolder extends RecyclerView.ViewHolder {


        public MyListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.iv_product)
        RoundedImageView iv_product;

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_log)
        ImageView iv_log;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_original_price)
        TextView tv_original_price;
        @BindView(R.id.tv_dianjia)
        TextView tv_dianjia;
        @BindView(R.id.tv_yqls)
        TextView tv_yqls;

        public void setContent(MyProduct product) {

            imageLoader.loadImage("http://images.example:80/" + product.getPicture(), iv_product);

            tv_name.setText(product.getName());
            // The list row prefixes both prices with "￥" directly, and the following line ORs
            // strike-through into the paint's existing flags.
            tv_price.setText("￥" + Utils.formatClientMoney(product.getPrice()));
            tv_original_price.setText("￥" + Utils.formatClientMoney(product.getOriginalPrice()));

            //设置中划线
            tv_original_price.getPaint().setFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

            iv_log.setImageResource(R.drawable.temai);


            //item click listener
            if (onItemClickListener != null) {
                // Same click wiring as the grid holder: the bound product plus the position at
                // click time.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemClick(product, getAdapterPosition());
                    }
                });
            }
        }
    }



    //item click interface
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the product bound to the row and its adapter position at the moment of the
         * click.
         */
        void onItemClick(MyProduct product, int position);
    }


}
