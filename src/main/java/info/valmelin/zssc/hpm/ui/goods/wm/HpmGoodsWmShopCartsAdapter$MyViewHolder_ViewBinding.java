/*
 * Binds the seven views of one shopping-cart row to the fields of the row's view holder, and
 * clears them again on unbind. It installs no listeners; the adapter sets those itself while
 * binding each item.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmGoodsWmShopCartsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private HpmGoodsWmShopCartsAdapter.MyViewHolder target;

    /**
     * Each lookup throws if the row layout lacks the id or holds a different view class, so the
     * layout and the annotated holder fields must stay in step.
     */
    public HpmGoodsWmShopCartsAdapter$MyViewHolder_ViewBinding(HpmGoodsWmShopCartsAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", RoundedImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSpace = Utils.findRequiredViewAsType(source, R.id.tv_GoodsSpace, "field 'tvGoodsSpace'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_GoodsPrice, "field 'tvGoodsPrice'", TextView.class);
        target.imageDel = Utils.findRequiredViewAsType(source, R.id.image_Del, "field 'imageDel'", ImageView.class);
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_GoodsCount, "field 'tvGoodsCount'", TextView.class);
        target.imageAdd = Utils.findRequiredViewAsType(source, R.id.image_Add, "field 'imageAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        HpmGoodsWmShopCartsAdapter.MyViewHolder target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the holder's fields are cleared; click listeners the adapter set on imageAdd and
        // imageDel stay on the views.
        target.imageGoods = null;
        target.tvGoodsName = null;
        target.tvGoodsSpace = null;
        target.tvGoodsPrice = null;
        target.imageDel = null;
        target.tvGoodsCount = null;
        target.imageAdd = null;
    }
}
