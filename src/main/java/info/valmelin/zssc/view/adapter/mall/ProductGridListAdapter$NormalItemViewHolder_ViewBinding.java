/*
 * Binds the eight view fields of ProductGridListAdapter.NormalItemViewHolder to child views of one
 * product card, and clears them again. The constructor looks up each field by its resource id
 * inside the given root view. unbind nulls the same eight fields and can succeed only once per
 * instance.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class ProductGridListAdapter$NormalItemViewHolder_ViewBinding implements Unbinder {
  private ProductGridListAdapter.NormalItemViewHolder target;

  /**
   * Each lookup throws with the quoted field name if the id is missing or the view has another
   * class, so the card layout must hold all eight ids with exactly these view types.
   */
  @UiThread
  public ProductGridListAdapter$NormalItemViewHolder_ViewBinding(ProductGridListAdapter.NormalItemViewHolder target,
      View source) {
    this.target = target;

    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", RoundedImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_orignalprice = Utils.findRequiredViewAsType(source, R.id.txt_orignalprice, "field 'txt_orignalprice'", TextView.class);
    target.ll_productContainer = Utils.findRequiredViewAsType(source, R.id.ll_productContainer, "field 'll_productContainer'", LinearLayout.class);
    target.tv_yqls = Utils.findRequiredViewAsType(source, R.id.tv_yqls, "field 'tv_yqls'", TextView.class);
    target.iv_log = Utils.findRequiredViewAsType(source, R.id.iv_log, "field 'iv_log'", ImageView.class);
    target.tv_dianjia = Utils.findRequiredViewAsType(source, R.id.tv_dianjia, "field 'tv_dianjia'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the member is nulled before the fields are, so the
    // instance counts as unbound from that point on.
    ProductGridListAdapter.NormalItemViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_product = null;
    target.txt_name = null;
    target.txt_price = null;
    target.txt_orignalprice = null;
    target.ll_productContainer = null;
    target.tv_yqls = null;
    target.iv_log = null;
    target.tv_dianjia = null;
  }
}
