/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the share,
 * add and more-comments views to onViewClicked. The constructor looks up each view by id in a
 * source view and fails with the quoted field description if a view is missing or has the wrong
 * type. It keeps the three clickable views so that unbind can remove their listeners. unbind sets
 * every bound field on the activity back to null and may run only once.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.wm;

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
import info.valmelin.zssc.hpm.utils.DrawLineTextView;

public class HpmWmGoodsInfoActivity_ViewBinding implements Unbinder {
  private HpmWmGoodsInfoActivity target;

  private View imageShareView;
  private View tvAddShopView;
  private View tvMoreCommTentsView;

  public HpmWmGoodsInfoActivity_ViewBinding(HpmWmGoodsInfoActivity target) {
    // Given only the activity, lookups run against its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HpmWmGoodsInfoActivity_ViewBinding(final HpmWmGoodsInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    View view;
    // Clickable views are found first and then cast, so the raw view can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.image_Share, "field 'imageShare' and method 'onViewClicked'");
    target.imageShare = Utils.castView(view, R.id.image_Share, "field 'imageShare'", ImageView.class);
    imageShareView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap runs onViewClicked once.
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
    // The first unbind clears target, so a second call throws instead of clearing the fields
    // again.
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

    // Removing the listeners stops these views from holding the activity through their click
    // handlers.
    imageShareView.setOnClickListener(null);
    imageShareView = null;
    tvAddShopView.setOnClickListener(null);
    tvAddShopView = null;
    tvMoreCommTentsView.setOnClickListener(null);
    tvMoreCommTentsView = null;
  }
}
