/*
 * Shows cart entries in a RecyclerView. Each row is inflated from one layout, bound to its fields
 * through Butter Knife, and filled from an HpmShopCarts entry. Its plus and minus images report
 * taps, with the entry and its current position, to an optional OnItemClickListener. setList does
 * not notify the adapter, so callers must request a redraw. The listener must be set before rows
 * are bound to take effect.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.HpmShopCarts;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmGoodsWmShopCartsAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnItemClickListener onItemClickListener;
    private ImageLoader imageLoader;
    private List<HpmShopCarts> list;


    public HpmGoodsWmShopCartsAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmShopCarts> list) {
        this.list = list;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and parent is still
        // passed so the layout's own layout params apply.
        final View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_wm_goods_item_right, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only makes MyViewHolder, so the check always passes. list is non-null
        // here because getItemCount reports 0 for a null list and no bind happens then.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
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

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching binding class. The returned Unbinder
            // is dropped, so these bindings are never cleared.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final HpmShopCarts hpmShopCarts) {
            tvGoodsName.setText(hpmShopCarts.getTitle());
            // getGoodsSpace() is read for both the name and the price, so each entry must carry
            // one.
            tvGoodsSpace.setText(hpmShopCarts.getGoodsSpace().getName());
            tvGoodsPrice.setText(Utils.formatClientDecimal(hpmShopCarts.getGoodsSpace().getPrice()));
            tvGoodsCount.setText(String.valueOf(hpmShopCarts.getNum()));
            // The picture value is appended to a fixed host prefix, so it must be a path relative
            // to that host.
            imageLoader.loadImage("http://upfiles.example:80/" + hpmShopCarts.getPicture(),
                    imageGoods);

            // Fresh listeners are made on each bind so they capture the entry shown now.
            if (onItemClickListener != null) {
                imageAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at tap time, so it follows moves and
                        // removals, and it returns NO_POSITION (-1) while the row is being
                        // removed.
                        onItemClickListener.onAddClick(hpmShopCarts, getAdapterPosition());
                    }
                });

                imageDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onDelClick(hpmShopCarts, getAdapterPosition());
                    }
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onAddClick(HpmShopCarts hpmShopCarts, int position);

        void onDelClick(HpmShopCarts hpmShopCarts, int position);
    }
}
