/*
 * Connects ShopSettingActivity to its layout: it looks up five views by id, stores them in the
 * activity's fields, and sends clicks on four rows to the activity's onClick. The row views are
 * kept here so that unbind can detach their listeners and clear every reference.
 */
package info.valmelin.zssc.page.member;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class ShopSettingActivity_ViewBinding implements Unbinder {
  private ShopSettingActivity target;

  private View llNameView;

  private View llPortraitView;

  private View llShowProductsView;

  private View llProductSearchView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ShopSettingActivity_ViewBinding(ShopSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopSettingActivity_ViewBinding(final ShopSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or has the wrong type, so binding fails at
    // once instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", RoundedImageView.class);
    target.rv_backgrounds = Utils.findRequiredViewAsType(source, R.id.rv_backgrounds, "field 'rv_backgrounds'", RecyclerView.class);
    target.tv_shop_search = Utils.findRequiredViewAsType(source, R.id.tv_shop_search, "field 'tv_shop_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onClick'");
    llNameView = view;
    // The debouncing listener collapses rapid repeated clicks into one before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_portrait, "method 'onClick'");
    llPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_products, "method 'onClick'");
    llShowProductsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_search, "method 'onClick'");
    llProductSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopSettingActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_name = null;
    target.iv_portrait = null;
    target.rv_backgrounds = null;
    target.tv_shop_search = null;

    // Listeners are removed before the references are dropped, so the rows no longer point at the
    // activity.
    llNameView.setOnClickListener(null);
    llNameView = null;
    llPortraitView.setOnClickListener(null);
    llPortraitView = null;
    llShowProductsView.setOnClickListener(null);
    llShowProductsView = null;
    llProductSearchView.setOnClickListener(null);
    llProductSearchView = null;
  }
}
