/*
 * Binds the eight view fields of MySellProductsAdapter.MySellProductsViewHolder to child views of
 * one order row, and clears them again. The constructor looks up each field by its resource id
 * inside the given root view. unbind nulls the same eight fields and can succeed only once per
 * instance.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class MySellProductsAdapter$MySellProductsViewHolder_ViewBinding implements Unbinder {
  private MySellProductsAdapter.MySellProductsViewHolder target;

  /**
   * Each lookup throws with the quoted field name if the id is missing or the view has another
   * class, so the row layout must hold all eight ids with exactly these view types.
   */
  @UiThread
  public MySellProductsAdapter$MySellProductsViewHolder_ViewBinding(MySellProductsAdapter.MySellProductsViewHolder target,
      View source) {
    this.target = target;

    target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.ll_orderContainer = Utils.findRequiredViewAsType(source, R.id.ll_orderContainer, "field 'll_orderContainer'", LinearLayout.class);
    target.ll_status_container = Utils.findRequiredViewAsType(source, R.id.ll_status_container, "field 'll_status_container'", LinearLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the member is nulled before the fields are, so the
    // instance counts as unbound from that point on.
    MySellProductsAdapter.MySellProductsViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_portrait = null;
    target.tv_name = null;
    target.tv_state = null;
    target.tv_price = null;
    target.tv_freight = null;
    target.ll_orderContainer = null;
    target.ll_status_container = null;
    target.ll_shop = null;
  }
}
