/*
 * Looks up seven views by id into HpmProfileActivity's fields, and sends clicks on the portrait
 * row, the name view and the contacts view to its onViewClicked through debouncing listeners. The
 * two halves mirror each other: unbind nulls every field and listener the constructor set, and may
 * run only once.
 */
package info.valmelin.zssc.hpm.ui.userProfile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

/** Binds the @BindView fields and @OnClick methods of HpmProfileActivity. */
public class HpmProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private HpmProfileActivity target;
  /**
   * These three views are kept only so unbind can remove their listeners.
   */
  private View ll_PortraitView;
  private View tv_nameView;
  private View tv_ContactsView;

  public HpmProfileActivity_ViewBinding(HpmProfileActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HpmProfileActivity_ViewBinding(final HpmProfileActivity target, View source) {
    this.target = target;
    // Each lookup throws when the id is missing or the view class differs from the one named here;
    // the string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", com.makeramen.roundedimageview.RoundedImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tvPhone'", android.widget.TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_Code, "field 'tvCode'", android.widget.TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", android.widget.TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_LevelName, "field 'tvLevelName'", android.widget.TextView.class);
    target.tvZone = Utils.findRequiredViewAsType(source, R.id.tv_Zone, "field 'tvZone'", android.widget.TextView.class);
    ll_PortraitView = Utils.findRequiredView(source, R.id.ll_Portrait, "method 'onViewClicked'");
    ll_PortraitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_name is both a field and a click target, so the same view is looked up twice.
    tv_nameView = Utils.findRequiredView(source, R.id.tv_name, "method 'onViewClicked'");
    tv_nameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_Contacts has only a click handler and no field.
    tv_ContactsView = Utils.findRequiredView(source, R.id.tv_Contacts, "method 'onViewClicked'");
    tv_ContactsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmProfileActivity target = this.target;
    // A second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.imagePortrait = null;
    target.tvPhone = null;
    target.tvCode = null;
    target.tvName = null;
    target.tvLevelName = null;
    target.tvZone = null;
    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    ll_PortraitView.setOnClickListener(null);
    ll_PortraitView = null;
    tv_nameView.setOnClickListener(null);
    tv_nameView = null;
    tv_ContactsView.setOnClickListener(null);
    tv_ContactsView = null;
  }
}
