/*
 * Copies the seven view references of a product-list row holder out of its inflated item view, and
 * drops them again on unbind. The constructor looks each id up under the source view and casts it
 * to the field's type, so a missing or mistyped view fails when the holder is created rather than
 * later. Unbind clears the stored holder first, so a second call throws instead of nulling the
 * fields twice.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class ProductListAdapter$ProductListViewHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.ProductListViewHolder target;

  public ProductListAdapter$ProductListViewHolder_ViewBinding(ProductListAdapter.ProductListViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the id is absent or of another
    // type.
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_log = Utils.findRequiredViewAsType(source, R.id.iv_log, "field 'iv_log'", ImageView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_dianjia = Utils.findRequiredViewAsType(source, R.id.tv_dianjia, "field 'tv_dianjia'", TextView.class);
    target.tv_yqls = Utils.findRequiredViewAsType(source, R.id.tv_yqls, "field 'tv_yqls'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.ProductListViewHolder target = this.target;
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
