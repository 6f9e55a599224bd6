/*
 * Connects HpmOrderPrintActivity's annotated view fields and its print click handler to the
 * inflated layout, and undoes both on unbind. Each field is looked up by id in the given root view
 * and cast to its declared type, and the print button's taps are forwarded to onViewClicked.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmOrderPrintActivity_ViewBinding implements Unbinder {
  private HpmOrderPrintActivity target;

  private View tvPrintView;

  public HpmOrderPrintActivity_ViewBinding(HpmOrderPrintActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HpmOrderPrintActivity_ViewBinding(final HpmOrderPrintActivity target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing from the layout or has another view type, so
    // every bound view must exist in the activity's layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCountPrice = Utils.findRequiredViewAsType(source, R.id.tv_CountPrice, "field 'tvCountPrice'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tvAddress'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_OrderCode, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_OrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_PayType, "field 'tvPayType'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_Pay, "field 'tvPay'", TextView.class);
    target.llPsd = Utils.findRequiredViewAsType(source, R.id.ll_Psd, "field 'llPsd'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_Print, "method 'onViewClicked'");
    // Kept so unbind can detach the listener. The debouncing listener drops taps that come too
    // soon after the previous one.
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmOrderPrintActivity target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.tvCountPrice = null;
    target.tvAddress = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvPayType = null;
    target.tvPay = null;
    target.llPsd = null;

    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
  }
}
