/*
 * ButterKnife binding for HpmWmGoodsActivity. The constructor fills nine view fields from a root
 * view: the toolbar, tabs, app bar and pager, and the shop's background, logo, name, notice and
 * bottom bar. unbind sets the same nine fields back to null, so the activity stops holding the
 * views.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

/** Binds the @BindView fields of HpmWmGoodsActivity. */
public class HpmWmGoodsActivity_ViewBinding implements Unbinder {
  private HpmWmGoodsActivity target;

  public HpmWmGoodsActivity_ViewBinding(HpmWmGoodsActivity target) {
    // The window decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public HpmWmGoodsActivity_ViewBinding(final HpmWmGoodsActivity target, View source) {
    this.target = target;
    // Each lookup throws when its id is missing from the layout or the view is not of the named
    // class, with the field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", com.google.android.material.tabs.TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", com.google.android.material.appbar.AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", androidx.viewpager.widget.ViewPager.class);
    target.imageBusinessBg = Utils.findRequiredViewAsType(source, R.id.image_BusinessBg, "field 'imageBusinessBg'", android.widget.ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_Bottom, "field 'llBottom'", android.widget.LinearLayout.class);
    // The field and id names differ here: imageBusiness comes from the id riv_img_business.
    target.imageBusiness = Utils.findRequiredViewAsType(source, R.id.riv_img_business, "field 'imageBusiness'", com.makeramen.roundedimageview.RoundedImageView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_BusinessName, "field 'tvBusinessName'", android.widget.TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_Notice, "field 'tvNotice'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    HpmWmGoodsActivity target = this.target;
    // unbind works once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.appbar = null;
    target.viewPager = null;
    target.imageBusinessBg = null;
    target.llBottom = null;
    target.imageBusiness = null;
    target.tvBusinessName = null;
    target.tvNotice = null;
  }
}
