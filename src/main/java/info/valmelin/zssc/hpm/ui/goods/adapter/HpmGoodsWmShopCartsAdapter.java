/*
 * Shows the takeout cart entries as rows with picture, title, spec name, spec price and quantity,
 * and turns taps on the add and remove icons into callbacks. The owner supplies the entries with
 * setList and the listener with setOnItemClickListener before the rows are bound. Each holder
 * fills its views in setContent and hands the tapped entry plus its current position to the
 * listener, leaving the count change to the owner.
 */
package info.valmelin.zssc.hpm.ui.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.HpmShopCarts;
import info.valmelin.zssc.model.util.Utils;

import java.util.List;

/**
 * 外卖购物车
 */
public class HpmGoodsWmShopCartsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HpmShopCarts> list;
    /**
     * Created once from the context in the constructor and reused for every row's picture.
     */
    private ImageLoader imageLoader;
    //     刷新购物车
    private OnItemClickListener onItemClickListener;


    /**
     * Receives the cart entry and adapter position of the row whose add or remove icon was tapped.
     */
    public interface OnItemClickListener {

        void onAddClick(HpmShopCarts goodsId, int position);

        void onDelClick(HpmShopCarts goodsDetailId, int position);

    }

    public HpmGoodsWmShopCartsAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Only stores the reference; the RecyclerView is not notified here, so the owner refreshes it
     * after replacing the list.
     */
    public void setList(List<HpmShopCarts> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_wm_goods_item_right, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only builds MyViewHolder, so this check holds for every row.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, giving zero rows instead of a null
        // dereference.
        return list == null ? 0 : list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_Goods)
        RoundedImageView imageGoods;
        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;

        @BindView(R.id.tv_GoodsSpace)
        TextView tvGoodsSpace;
        @BindView(R.id.tv_GoodsPrice)
        TextView tvGoodsPrice;

        @BindView(R.id.image_Del)
        ImageView imageDel;
        @BindView(R.id.tv_GoodsCount)
        TextView tvGoodsCount;
        @BindView(R.id.image_Add)
        ImageView imageAdd;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads getGoodsSpace() for both the spec name and its price, so each entry needs a spec
         * object; the picture URL is a fixed image host followed by the entry's picture path.
         */
        private void setContent(HpmShopCarts hpmShopCarts) {

            tvGoodsName.setText(hpmShopCarts.getTitle());
            tvGoodsSpace.setText(hpmShopCarts.getGoodsSpace().getName());
            tvGoodsPrice.setText(Utils.formatClientMoney(hpmShopCarts.getGoodsSpace().getPrice()));
            tvGoodsCount.setText(String.valueOf(hpmShopCarts.getNum()));
            imageLoader.loadImage("http://images.example:80/" + hpmShopCarts.getPicture(), imageGoods);

            // The listener is read at bind time, so a listener set after a row is bound reaches
            // that row only when it binds again.
            if (onItemClickListener != null) {

                imageAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition() is read when the tap happens, so the position
                        // follows later inserts and removals rather than the bound one.
                        onItemClickListener.onAddClick(hpmShopCarts, getAdapterPosition());
                    }
                });

                imageDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onDelClick(hpmShopCarts, getAdapterPosition());
                    }
                });
            }
        }
    }
}
