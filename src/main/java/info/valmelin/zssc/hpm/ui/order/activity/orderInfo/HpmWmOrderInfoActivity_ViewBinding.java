/*
 * Binds the views of a second order-detail screen, including a map view and a RecyclerView, to
 * fields of HpmWmOrderInfoActivity. Clicks on five of these views go to the activity's
 * onViewClicked(View). The constructor resolves each id in the given source tree, checks its type
 * and stores it on the activity. Clickable views are also kept here, each with a debounced
 * listener. unbind() may run once: it nulls the activity fields and detaches the five listeners,
 * so the views no longer refer back to the activity.
 */
package info.valmelin.zssc.hpm.ui.order.activity.orderInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.MyMapView;

public class HpmWmOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; nulled by unbind() so that a repeat call is detected.
   */
  private HpmWmOrderInfoActivity target;

  /**
   * Kept apart from the activity fields so unbind() can still reach these views to remove their
   * listeners.
   */
  private View btnText1Clickable;

  private View btnText2Clickable;

  private View btnTextPhone1Clickable;

  private View btnTextPhone2Clickable;

  private View tvZiTiAddressClickable;

  /**
   * Searches from the window's decor view, so the content view must be set before this constructor
   * runs, or the first required lookup throws.
   */
  public HpmWmOrderInfoActivity_ViewBinding(HpmWmOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type throws IllegalStateException quoting the field name. Binding
   * stops at that point, with earlier fields already assigned.
   */
  public HpmWmOrderInfoActivity_ViewBinding(final HpmWmOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOrderStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_OrderStatus1, "field 'tvOrderStatus1'", TextView.class);
    target.tvOrderStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_OrderStatus2, "field 'tvOrderStatus2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_Text1, "field 'btnText1' and method 'onViewClicked'");
    target.btnText1 = Utils.castView(view, R.id.btn_Text1, "field 'btnText1'", TextView.class);
    btnText1Clickable = view;
    // The debouncing listener ignores further clicks until a re-enable step it posts to the main
    // thread has run. It forwards the clicked view itself, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Text2, "field 'btnText2' and method 'onViewClicked'");
    target.btnText2 = Utils.castView(view, R.id.btn_Text2, "field 'btnText2'", TextView.class);
    btnText2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both map fields are plain typed lookups with no listener, and mapView must be a MapView or
    // castView throws.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.layoutMapView = Utils.findRequiredViewAsType(source, R.id.layout_MapView, "field 'layoutMapView'", MyMapView.class);
    view = Utils.findRequiredView(source, R.id.btn_TextPhone1, "field 'btnTextPhone1' and method 'onViewClicked'");
    target.btnTextPhone1 = Utils.castView(view, R.id.btn_TextPhone1, "field 'btnTextPhone1'", TextView.class);
    btnTextPhone1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_TextPhone2, "field 'btnTextPhone2' and method 'onViewClicked'");
    target.btnTextPhone2 = Utils.castView(view, R.id.btn_TextPhone2, "field 'btnTextPhone2'", TextView.class);
    btnTextPhone2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_BusinessName, "field 'tvBusinessName'", TextView.class);
    // The RecyclerView is only found here; this class sets no adapter or layout manager on it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCountPrice = Utils.findRequiredViewAsType(source, R.id.tv_CountPrice, "field 'tvCountPrice'", TextView.class);
    target.tvPlaceOrderType = Utils.findRequiredViewAsType(source, R.id.tv_PlaceOrderType, "field 'tvPlaceOrderType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ZiTiAddress, "field 'tvZiTiAddress' and method 'onViewClicked'");
    target.tvZiTiAddress = Utils.castView(view, R.id.tv_ZiTiAddress, "field 'tvZiTiAddress'", TextView.class);
    tvZiTiAddressClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ZiTi, PeiSong, remark and freight values each have a container field bound next to them,
    // separate from the text view.
    target.layoutZiTi = Utils.findRequiredViewAsType(source, R.id.layout_ZiTi, "field 'layoutZiTi'", LinearLayout.class);
    target.tvPeiSongAddress = Utils.findRequiredViewAsType(source, R.id.tv_PeiSongAddress, "field 'tvPeiSongAddress'", TextView.class);
    target.layoutPeiSong = Utils.findRequiredViewAsType(source, R.id.layout_PeiSong, "field 'layoutPeiSong'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_Remark, "field 'tvRemark'", TextView.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_Remark, "field 'layoutRemark'", LinearLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_Freight, "field 'tvFreight'", TextView.class);
    target.layoutFreight = Utils.findRequiredViewAsType(source, R.id.layout_Freight, "field 'layoutFreight'", LinearLayout.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_OrderCode, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_OrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_Pay, "field 'tvPay'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmWmOrderInfoActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbind() has run, the activity's view fields are null and must not be dereferenced.
    target.toolbar = null;
    target.tvOrderStatus1 = null;
    target.tvOrderStatus2 = null;
    target.btnText1 = null;
    target.btnText2 = null;
    target.mapView = null;
    target.layoutMapView = null;
    target.btnTextPhone1 = null;
    target.btnTextPhone2 = null;
    target.tvBusinessName = null;
    target.recyclerView = null;
    target.tvCountPrice = null;
    target.tvPlaceOrderType = null;
    target.tvZiTiAddress = null;
    target.layoutZiTi = null;
    target.tvPeiSongAddress = null;
    target.layoutPeiSong = null;
    target.tvRemark = null;
    target.layoutRemark = null;
    target.tvFreight = null;
    target.layoutFreight = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvPay = null;

    // Each clickable field was set in the constructor, so none is null here. Clearing the listener
    // drops the view's reference to the activity that the anonymous listener captured.
    btnText1Clickable.setOnClickListener(null);
    btnText1Clickable = null;
    btnText2Clickable.setOnClickListener(null);
    btnText2Clickable = null;
    btnTextPhone1Clickable.setOnClickListener(null);
    btnTextPhone1Clickable = null;
    btnTextPhone2Clickable.setOnClickListener(null);
    btnTextPhone2Clickable = null;
    tvZiTiAddressClickable.setOnClickListener(null);
    tvZiTiAddressClickable = null;
  }
}
