package info.valmelin.zssc.hpm.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

/** Binds the @BindView fields of HpmOrderActivity. */
public class HpmOrderActivity_ViewBinding implements Unbinder {
  private HpmOrderActivity target;

  public HpmOrderActivity_ViewBinding(HpmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HpmOrderActivity_ViewBinding(final HpmOrderActivity target, View source) {
    this.target = target;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'tabLayout1'", com.google.android.material.tabs.TabLayout.class);
    target.tabLayout2 = Utils.findRequiredViewAsType(source, R.id.tabLayout2, "field 'tabLayout2'", com.google.android.material.tabs.TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", androidx.recyclerview.widget.RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HpmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.tabLayout1 = null;
    target.tabLayout2 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
