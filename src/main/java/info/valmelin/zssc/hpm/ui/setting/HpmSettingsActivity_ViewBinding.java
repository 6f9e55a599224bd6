/*
 * Wires the settings screen's views to its activity through ButterKnife and clears that wiring on
 * teardown. The constructor finds each view by id under a root view and stores the toolbar, the
 * about row and the switch into the activity's fields. It attaches a debouncing click listener to
 * nine views, and every one of them calls the activity's single onViewClicked, which must tell
 * them apart by view id. The binding keeps its own reference to each clicked view so that unbind
 * can detach the listeners, and unbind may run only once.
 */
package info.valmelin.zssc.hpm.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null here means the bindings are already
   * cleared.
   */
  private HpmSettingsActivity target;

  /**
   * These per-view fields exist only so that unbind can remove the listener from the same view it
   * was set on, since the activity holds no field for most of them.
   */
  private View llAboutView;

  private View settingSwitchView;

  private View llAccountSecurityView;

  private View llDaRenInfoView;

  private View llAccountInfoView;

  private View llPrivacyManageView;

  private View llCallView;

  private View tvLoginOutView;

  private View llCancelAccountView;

  public HpmSettingsActivity_ViewBinding(HpmSettingsActivity target) {
    // Binds against the window's decor view, so every id must be found somewhere in the activity's
    // full view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public HpmSettingsActivity_ViewBinding(final HpmSettingsActivity target, View source) {
    this.target = target;

    // A required lookup fails when the id is absent from the layout, and the quoted description
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // One lookup serves both the field and the click method, which is why the description mentions
    // both.
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_switch, "field 'settingSwitch' and method 'onViewClicked'");
    target.settingSwitch = Utils.castView(view, R.id.setting_switch, "field 'settingSwitch'", Switch.class);
    settingSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views only get a click handler; the activity keeps no field for them, so
    // the local field is their only reference.
    view = Utils.findRequiredView(source, R.id.ll_account_security, "method 'onViewClicked'");
    llAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_DaRenInfo, "method 'onViewClicked'");
    llDaRenInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_AccountInfo, "method 'onViewClicked'");
    llAccountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_manage, "method 'onViewClicked'");
    llPrivacyManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Call, "method 'onViewClicked'");
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_LoginOut, "method 'onViewClicked'");
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_account, "method 'onViewClicked'");
    llCancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmSettingsActivity target = this.target;
    // A second call to unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulls the target before clearing its fields, so any later unbind hits the check above.
    this.target = null;

    target.toolbar = null;
    target.llAbout = null;
    target.settingSwitch = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it alive.
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    settingSwitchView.setOnClickListener(null);
    settingSwitchView = null;
    llAccountSecurityView.setOnClickListener(null);
    llAccountSecurityView = null;
    llDaRenInfoView.setOnClickListener(null);
    llDaRenInfoView = null;
    llAccountInfoView.setOnClickListener(null);
    llAccountInfoView = null;
    llPrivacyManageView.setOnClickListener(null);
    llPrivacyManageView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
    llCancelAccountView.setOnClickListener(null);
    llCancelAccountView = null;
  }
}
