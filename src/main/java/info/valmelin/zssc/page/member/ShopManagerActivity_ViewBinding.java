/*
 * Wires the ButterKnife view bindings for ShopManagerActivity. The constructor looks up four views
 * and assigns them to the activity's fields, then attaches a debounced click listener to five
 * entries, each forwarding to the activity's onClick. Each clickable view is also kept in a field
 * here so that unbind can detach its listener later. unbind clears everything and may be called
 * only once.
 */
package info.valmelin.zssc.page.member;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ShopBrowsesUserPortraitContainerLinearLayout;

public class ShopManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private ShopManagerActivity target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View llDpylView;
  private View llZjllView;
  private View llJmglView;
  private View llDpszView;
  private View llSpglView;

  public ShopManagerActivity_ViewBinding(ShopManagerActivity target) {
    // The decor view of the activity's window serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ShopManagerActivity_ViewBinding(final ShopManagerActivity target, View source) {
    this.target = target;

    // Each lookup is required; ButterKnife throws if the id is missing from the layout or the view
    // has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ll_portrait = Utils.findRequiredViewAsType(source, R.id.ll_portrait, "field 'll_portrait'", ShopBrowsesUserPortraitContainerLinearLayout.class);
    target.rv_store_browses_product = Utils.findRequiredViewAsType(source, R.id.rv_store_browses_product, "field 'rv_store_browses_product'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_dpyl, "method 'onClick'");
    llDpylView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before its reset runs, so a
    // quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zjll, "method 'onClick'");
    llZjllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jmgl, "method 'onClick'");
    llJmglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dpsz, "method 'onClick'");
    llDpszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spgl, "method 'onClick'");
    llSpglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopManagerActivity target = this.target;
    // A second call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_num = null;
    target.ll_portrait = null;
    target.rv_store_browses_product = null;

    // Removing each listener releases the reference that the anonymous listener holds to the
    // activity.
    llDpylView.setOnClickListener(null);
    llDpylView = null;
    llZjllView.setOnClickListener(null);
    llZjllView = null;
    llJmglView.setOnClickListener(null);
    llJmglView = null;
    llDpszView.setOnClickListener(null);
    llDpszView = null;
    llSpglView.setOnClickListener(null);
    llSpglView = null;
  }
}
