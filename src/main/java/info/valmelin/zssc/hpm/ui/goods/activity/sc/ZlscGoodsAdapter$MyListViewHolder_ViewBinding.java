/*
 * Applies the same binding scheme to the list row holder: the constructor looks up seven views by
 * id inside the row and assigns them to the holder's fields, and unbind detaches the holder and
 * nulls those fields. The list layout uses its own ids (iv_product, tv_name, tv_original_price)
 * but shares iv_log, tv_dianjia and tv_yqls with the grid row.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.sc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class ZlscGoodsAdapter$MyListViewHolder_ViewBinding implements Unbinder {
  private ZlscGoodsAdapter.MyListViewHolder target;

  @UiThread
  public ZlscGoodsAdapter$MyListViewHolder_ViewBinding(ZlscGoodsAdapter.MyListViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException if the row lacks the id or its view is not of
    // the stated type.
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
    // A second unbind finds target already null and throws.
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
