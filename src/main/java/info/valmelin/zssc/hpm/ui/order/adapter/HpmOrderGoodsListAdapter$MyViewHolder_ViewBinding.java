/*
 * Wires the order-detail goods row holder's four view fields to views in a row layout, and clears
 * them on unbind. Each required lookup throws if the ID is missing or the view has another type.
 * unbind nulls the fields and throws if it is called a second time.
 */
package info.valmelin.zssc.hpm.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmOrderGoodsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private HpmOrderGoodsListAdapter.MyViewHolder target;

    public HpmOrderGoodsListAdapter$MyViewHolder_ViewBinding(HpmOrderGoodsListAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.imageGoods =
                Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", ImageView.class);
        target.tvGoodsName =
                Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsPrice =
                Utils.findRequiredViewAsType(source, R.id.tv_GoodsPrice, "field 'tvGoodsPrice'", TextView.class);
        target.tvCount =
                Utils.findRequiredViewAsType(source, R.id.tv_Count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local before the field is nulled. This lets the views still be
        // cleared on it, while a repeat call sees null and throws.
        HpmOrderGoodsListAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageGoods = null;
        target.tvGoodsName = null;
        target.tvGoodsPrice = null;
        target.tvCount = null;
    }
}
