/*
 * Wires the after-sale goods row holder's four view fields to views in a row layout, and clears
 * them again on request. The constructor looks up each view by ID under the given root and stores
 * it on the holder. unbind nulls the same fields and can succeed only once per binding object.
 */
package info.valmelin.zssc.hpm.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmOrderAfterSaleGoodsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private HpmOrderAfterSaleGoodsListAdapter.MyViewHolder target;

    public HpmOrderAfterSaleGoodsListAdapter$MyViewHolder_ViewBinding(HpmOrderAfterSaleGoodsListAdapter.MyViewHolder target,
                                                                      View source) {
        this.target = target;

        // Each required lookup throws if the ID is absent or the view is not the requested type,
        // so the row layout must contain all four views with matching types.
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
        HpmOrderAfterSaleGoodsListAdapter.MyViewHolder target = this.target;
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
