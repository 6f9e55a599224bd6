/*
 * ButterKnife binding that looks up HpmTgGoodsDetailActivity's toolbar, tab layout and view pager
 * on construction, and clears the same three fields on unbind.
 */
package info.valmelin.zssc.hpm.ui.goods.tg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

/** Binds the @BindView fields of HpmTgGoodsDetailActivity. */
public class HpmTgGoodsDetailActivity_ViewBinding implements Unbinder {
  private HpmTgGoodsDetailActivity target;

  public HpmTgGoodsDetailActivity_ViewBinding(HpmTgGoodsDetailActivity target) {
    // The window decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HpmTgGoodsDetailActivity_ViewBinding(final HpmTgGoodsDetailActivity target, View source) {
    this.target = target;
    // Each lookup throws when the id is absent or the view is of another class, naming the field
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", com.google.android.material.tabs.TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", androidx.viewpager.widget.ViewPager.class);
  }

  @Override
  public void unbind() {
    HpmTgGoodsDetailActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
