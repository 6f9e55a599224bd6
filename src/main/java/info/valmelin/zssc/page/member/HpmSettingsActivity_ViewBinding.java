/*
 * Wires HpmSettingsActivity to its layout with ButterKnife. It stores the toolbar and the about
 * row in activity fields and attaches debouncing click listeners to six views: about, change
 * password, change profile, phone, call and logout. Each listener forwards to onViewClicked. The
 * rows other than about are held only here, so unbind can remove their listeners.
 */
package info.valmelin.zssc.page.member;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmSettingsActivity_ViewBinding implements Unbinder {
  private HpmSettingsActivity target;

  private View llAboutView;
  private View llChangePwdView;
  private View llChangeProfileView;
  private View llPhoneView;
  private View llCallView;
  private View tvLoginOutView;

  public HpmSettingsActivity_ViewBinding(HpmSettingsActivity target) {
    // The decor view is the root, so this needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public HpmSettingsActivity_ViewBinding(final HpmSettingsActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the toolbar id is missing or is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    // The about row is needed both as a field and as a click source, so the looked-up view is cast
    // and also kept in llAboutView.
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Description says method only: this row is looked up just to receive clicks and is not stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.ll_ChangePwd, "method 'onViewClicked'");
    llChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ChangeProfile, "method 'onViewClicked'");
    llChangeProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Phone, "method 'onViewClicked'");
    llPhoneView = view;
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
    // Debouncing drops quick repeat taps, so one tap shows the loading dialog and starts logout
    // once.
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
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llAbout = null;

    // Each kept row loses its listener, so none keeps a reference back to the activity.
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llChangePwdView.setOnClickListener(null);
    llChangePwdView = null;
    llChangeProfileView.setOnClickListener(null);
    llChangeProfileView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
  }
}
