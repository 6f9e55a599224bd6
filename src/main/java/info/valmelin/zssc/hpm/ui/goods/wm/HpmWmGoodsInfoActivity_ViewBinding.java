/*
 * Connects HpmWmGoodsInfoActivity's annotated fields to the views in its window. It looks each
 * view up by id, checks its type and assigns it to the matching field. It also gives the share,
 * add-to-cart and more-comments views click listeners that forward to onViewClicked. unbind
 * reverses this by clearing every field and listener, and it throws if called a second time.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.DrawLineTextView;

public class HpmWmGoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HpmWmGoodsInfoActivity target;

  /**
   * Kept so unbind can remove the click listeners after the activity's fields are cleared.
   */
  private View imageShareView;
  private View tvAddShopView;
  private View tvMoreCommTentsView;

  public HpmWmGoodsInfoActivity_ViewBinding(HpmWmGoodsInfoActivity target) {
    // Uses the window's decor view as the root to search, so every bound id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public HpmWmGoodsInfoActivity_ViewBinding(final HpmWmGoodsInfoActivity target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the view is missing or is not the
    // expected type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    View view;
    // The description names both the field and the method, so an error message points to whichever
    // one needs the view.
    view = Utils.findRequiredView(source, R.id.image_Share, "field 'imageShare' and method 'onViewClicked'");
    target.imageShare = Utils.castView(view, R.id.image_Share, "field 'imageShare'", ImageView.class);
    imageShareView = view;
    // The debouncing listener drops a click that arrives straight after another, which keeps
    // repeated taps from starting duplicate requests or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_Sales, "field 'tvSales'", TextView.class);
    target.tvPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_PreferentialPrice, "field 'tvPreferentialPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", DrawLineTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_AddShop, "field 'tvAddShop' and method 'onViewClicked'");
    target.tvAddShop = Utils.castView(view, R.id.tv_AddShop, "field 'tvAddShop'", TextView.class);
    tvAddShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_GoodsContent, "field 'tvGoodsContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_MoreCommTents, "field 'tvMoreCommTents' and method 'onViewClicked'");
    target.tvMoreCommTents = Utils.castView(view, R.id.tv_MoreCommTents, "field 'tvMoreCommTents'", TextView.class);
    tvMoreCommTentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_NoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmWmGoodsInfoActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.banner = null;
    target.tvGoodsName = null;
    target.imageShare = null;
    target.tvSales = null;
    target.tvPreferentialPrice = null;
    target.tvPrice = null;
    target.tvAddShop = null;
    target.tvGoodsContent = null;
    target.tvMoreCommTents = null;
    target.recyclerView = null;
    target.tvNoData = null;

    // Listeners are removed because they hold a reference to the activity through target.
    imageShareView.setOnClickListener(null);
    imageShareView = null;
    tvAddShopView.setOnClickListener(null);
    tvAddShopView = null;
    tvMoreCommTentsView.setOnClickListener(null);
    tvMoreCommTentsView = null;
  }
}
