/*
 * Looks up the grid item holder's views by id in the inflated item view and stores each one in the
 * matching holder field, then clears them on unbind. The constructor must get the view the holder
 * was built on, since every lookup searches source. unbind() can run once: it drops the holder
 * reference first and then nulls each field the constructor set.
 */
package info.valmelin.zssc.hpm.ui.goods.sc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class ZlscGoodsAdapter$MyGridViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; null once unbind() has run.
   */
  private ZlscGoodsAdapter.MyGridViewHolder target;

  public ZlscGoodsAdapter$MyGridViewHolder_ViewBinding(ZlscGoodsAdapter.MyGridViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops construction with an
    // exception that names the quoted field.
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
    ZlscGoodsAdapter.MyGridViewHolder target = this.target;
    // A second call ends here, because the first call already set target to null.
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
