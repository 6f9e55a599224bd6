/*
 * Binds the goods screen's views and its view-toggle click to the activity's fields, and clears
 * them again on unbind. The two-argument constructor looks up each view by id under the given root
 * and fails if a view is missing or of the wrong type. The one-argument form uses the activity
 * window's decor view as that root. unbind may be called only once per binding.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.sc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import info.valmelin.zssc.R;

public class ZlscGoodsActivitiy_ViewBinding implements Unbinder {
  private ZlscGoodsActivitiy target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View imageChangeView;

  @UiThread
  public ZlscGoodsActivitiy_ViewBinding(ZlscGoodsActivitiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZlscGoodsActivitiy_ViewBinding(final ZlscGoodsActivitiy target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'tabLayout1'", TabLayout.class);
    target.tabLayout2 = Utils.findRequiredViewAsType(source, R.id.tabLayout2, "field 'tabLayout2'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_Change, "field 'imageChange' and method 'onViewClicked'");
    target.imageChange = Utils.castView(view, R.id.image_Change, "field 'imageChange'", ImageView.class);
    imageChangeView = view;
    // The debouncing listener forwards clicks on image_Change to onViewClicked, which switches
    // between grid mode and list mode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZlscGoodsActivitiy target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views after unbinding.
    target.toolbar = null;
    target.title = null;
    target.banner = null;
    target.tabLayout1 = null;
    target.tabLayout2 = null;
    target.imageChange = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    imageChangeView.setOnClickListener(null);
    imageChangeView = null;
  }
}
