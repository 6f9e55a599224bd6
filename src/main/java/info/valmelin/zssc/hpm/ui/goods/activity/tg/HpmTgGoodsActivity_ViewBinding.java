/*
 * Connects the goods list activity's five view fields to views in its window and detaches them
 * again. ButterKnife.bind(this) in onCreate binds the activity against its decor view and returns
 * this object, which the activity keeps as unbinder and calls in onDestroy.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.tg;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public class HpmTgGoodsActivity_ViewBinding implements Unbinder {
  private HpmTgGoodsActivity target;

  @UiThread
  public HpmTgGoodsActivity_ViewBinding(HpmTgGoodsActivity target) {
    // Convenience constructor that searches the whole window's decor view, so every id in the
    // content layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpmTgGoodsActivity_ViewBinding(HpmTgGoodsActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the content view lacks one of these ids or holds a view of
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmTgGoodsActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.editSearch = null;
  }
}
