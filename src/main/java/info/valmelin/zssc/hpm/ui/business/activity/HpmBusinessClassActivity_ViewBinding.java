/*
 * Looks up ten views in the activity's layout with ButterKnife helpers and stores each one in a
 * field of the given activity, then clears those same fields in unbind. Every lookup is required,
 * so the constructor must run after the layout is inflated. A missing id or a view of the wrong
 * class throws at once, and the fields after it stay unset. Each binding may be unbound only once,
 * because unbind clears its target first.
 */
package info.valmelin.zssc.hpm.ui.business.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public class HpmBusinessClassActivity_ViewBinding implements Unbinder {
  private HpmBusinessClassActivity target;

  public HpmBusinessClassActivity_ViewBinding(HpmBusinessClassActivity target) {
    // Searches from the window's decor view, so every view set through setContentView is
    // reachable; calling this before the content view is set makes the first required lookup
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public HpmBusinessClassActivity_ViewBinding(HpmBusinessClassActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewBusinessClass = Utils.findRequiredViewAsType(source, R.id.recyclerView_BusinessClass, "field 'recyclerViewBusinessClass'", RecyclerView.class);
    target.tvTextYouLikes = Utils.findRequiredViewAsType(source, R.id.tv_text_you_likes, "field 'tvTextYouLikes'", TextView.class);
    target.rvYouLikes = Utils.findRequiredViewAsType(source, R.id.rv_you_likes, "field 'rvYouLikes'", RecyclerView.class);
    target.rvHotGoods = Utils.findRequiredViewAsType(source, R.id.rv_HotGoods, "field 'rvHotGoods'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerViewBusiness = Utils.findRequiredViewAsType(source, R.id.recyclerView_Business, "field 'recyclerViewBusiness'", RecyclerView.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", SmartRefreshLayout.class);
    target.refreshLayout1 = Utils.findRequiredViewAsType(source, R.id.refreshLayout1, "field 'refreshLayout1'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HpmBusinessClassActivity target = this.target;
    // The target is set to null just below, so a second unbind call on the same binding fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets these views be released even while the activity object itself stays
    // alive.
    target.title = null;
    target.toolbar = null;
    target.recyclerViewBusinessClass = null;
    target.tvTextYouLikes = null;
    target.rvYouLikes = null;
    target.rvHotGoods = null;
    target.tabLayout = null;
    target.recyclerViewBusiness = null;
    target.refreshLayout2 = null;
    target.refreshLayout1 = null;
  }
}
