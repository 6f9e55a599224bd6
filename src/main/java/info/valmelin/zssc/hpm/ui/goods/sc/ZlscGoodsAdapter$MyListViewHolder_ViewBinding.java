/*
 * Fills the list item holder's seven view fields from the item view by id and type, and nulls them
 * again on unbind. Construction and unbind() share the target reference: unbind() reads it, clears
 * it so a repeat call throws, and then resets each field.
 */
package info.valmelin.zssc.hpm.ui.goods.sc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class ZlscGoodsAdapter$MyListViewHolder_ViewBinding implements Unbinder {
  private ZlscGoodsAdapter.MyListViewHolder target;

  public ZlscGoodsAdapter$MyListViewHolder_ViewBinding(ZlscGoodsAdapter.MyListViewHolder target,
      View source) {
    this.target = target;

    // This layout has no container field, unlike the grid one; ids such as iv_log, tv_dianjia and
    // tv_yqls are looked up in both layouts.
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_log = Utils.findRequiredViewAsType(source, R.id.iv_log, "field 'iv_log'", ImageView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_dianjia = Utils.findRequiredViewAsType(source, R.id.tv_dianjia, "field 'tv_dianjia'", TextView.class);
    target.tv_yqls = Utils.findRequiredViewAsType(source, R.id.tv_yqls, "field 'tv_yqls'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZlscGoodsAdapter.MyListViewHolder target = this.target;
    // Fails on the second unbind() call, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_product = null;
    target.tv_name = null;
    target.tv_price = null;
    target.iv_log = null;
    target.tv_original_price = null;
    target.tv_dianjia = null;
    target.tv_yqls = null;
  }
}
