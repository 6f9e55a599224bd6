/*
 * Looks up ShopCartFragment's views in the inflated layout and assigns them to its fields. It also
 * routes clicks on four views to the fragment's onClick through debouncing listeners. Those four
 * views are kept in private fields, so unbind can detach their listeners after clearing the
 * fragment's fields; unbind can run only once.
 */
package info.valmelin.zssc.fragment.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ShopCartSelectView;

public class ShopCartFragment_ViewBinding implements Unbinder {
  private ShopCartFragment target;

  /**
   * These four fields exist only so unbind can remove the click listeners it set.
   */
  private View viewSelectAllShopCart;

  private View viewManager;

  private View viewDelete;

  private View viewCreateOrder;

  @UiThread
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    View view;
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    // This view is both a bound field and a click source, so it is found once and then cast to its
    // field type.
    view = Utils.findRequiredView(source, R.id.fl_selectAllShopCart, "field 'fl_selectAllShopCart' and method 'onClick'");
    target.fl_selectAllShopCart = Utils.castView(view, R.id.fl_selectAllShopCart, "field 'fl_selectAllShopCart'", LinearLayout.class);
    viewSelectAllShopCart = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has
    // finished, so every click handler here goes through onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tv_manager' and method 'onClick'");
    target.tv_manager = Utils.castView(view, R.id.tv_manager, "field 'tv_manager'", TextView.class);
    viewManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as fields only; these views get no click listener.
    target.selectAllShopCart = Utils.findRequiredViewAsType(source, R.id.selectAllShopCart, "field 'selectAllShopCart'", ShopCartSelectView.class);
    target.ll_sy = Utils.findRequiredViewAsType(source, R.id.ll_sy, "field 'll_sy'", LinearLayout.class);
    // The delete and create-order buttons have no fragment field; only their click handler is
    // wired up.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_createorder, "method 'onClick'");
    viewCreateOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartFragment target = this.target;
    // Fails fast if unbind was already called, since the target reference is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipe_target = null;
    target.tv_price = null;
    target.ll_delete = null;
    target.fl_selectAllShopCart = null;
    target.tv_manager = null;
    target.selectAllShopCart = null;
    target.ll_sy = null;

    // Listeners are removed before the saved views are released, so later clicks no longer reach
    // the old fragment.
    viewSelectAllShopCart.setOnClickListener(null);
    viewSelectAllShopCart = null;
    viewManager.setOnClickListener(null);
    viewManager = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCreateOrder.setOnClickListener(null);
    viewCreateOrder = null;
  }
}
