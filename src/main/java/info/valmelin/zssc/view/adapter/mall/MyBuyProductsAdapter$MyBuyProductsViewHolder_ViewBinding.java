/*
 * Binds the eight view fields of a buy-order row holder to the views with matching ids in a row
 * layout, and nulls them again on unbind. The constructor must run before any of those fields are
 * read, and unbind may be called only once per binding.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class MyBuyProductsAdapter$MyBuyProductsViewHolder_ViewBinding implements Unbinder {
  private MyBuyProductsAdapter.MyBuyProductsViewHolder target;

  /**
   * Each lookup throws if the id is missing or the view has another type, and the message names
   * the field. A layout change therefore fails when the row is inflated rather than showing up
   * later as a null field.
   */
  public MyBuyProductsAdapter$MyBuyProductsViewHolder_ViewBinding(
      MyBuyProductsAdapter.MyBuyProductsViewHolder target, View source) {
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
  public void unbind() {
    // Clearing target before nulling the fields makes a second unbind fail with the state
    // exception instead of running again.
    MyBuyProductsAdapter.MyBuyProductsViewHolder target = this.target;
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
