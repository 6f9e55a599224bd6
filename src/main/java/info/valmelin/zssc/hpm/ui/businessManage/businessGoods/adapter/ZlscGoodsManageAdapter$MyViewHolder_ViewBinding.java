/*
 * Binds the five views of a goods row holder by resource id when the binding is created, and
 * clears them again on unbind. The constructor looks up each view under the row's root view and
 * stores it in the holder's package-visible fields. Unbind drops its own reference to the holder
 * before nulling the fields, so each binding can be unbound once.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ZlscGoodsManageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ZlscGoodsManageAdapter.MyViewHolder target;

  @UiThread
  public ZlscGoodsManageAdapter$MyViewHolder_ViewBinding(ZlscGoodsManageAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent under source or the view is not of
    // the given class; the quoted text names the field in that error.
    target.imageCheck = Utils.findRequiredViewAsType(source, R.id.image_Check, "field 'imageCheck'", ImageView.class);
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_GoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_GoodsStock, "field 'tvGoodsStock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZlscGoodsManageAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCheck = null;
    target.imageGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsStock = null;
  }
}
