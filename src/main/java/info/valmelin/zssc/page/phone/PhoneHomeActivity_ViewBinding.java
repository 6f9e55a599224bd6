/*
 * Finds the views that PhoneHomeActivity needs in a source view and writes them into the
 * activity's fields: the toolbar, three text views and three image views. It also attaches click
 * handlers to the number, history and people rows, and each handler forwards to the activity's
 * onClick. The one-argument constructor uses the window's decor view as the source, so it can only
 * run after the activity has a content view. unbind reverses every assignment and clears the row
 * listeners, and it may run only once.
 */
package info.valmelin.zssc.page.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class PhoneHomeActivity_ViewBinding implements Unbinder {
  private PhoneHomeActivity target;

  /**
   * The row views are kept only so that unbind can detach their click listeners later.
   */
  private View llNumberView;
  private View llHistoryView;
  private View llPeopleView;

  public PhoneHomeActivity_ViewBinding(PhoneHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneHomeActivity_ViewBinding(final PhoneHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted description names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.iv_phone_key = Utils.findRequiredViewAsType(source, R.id.iv_phone_key, "field 'iv_phone_key'", ImageView.class);
    target.iv_history = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'iv_history'", ImageView.class);
    target.iv_contacts = Utils.findRequiredViewAsType(source, R.id.iv_contacts, "field 'iv_contacts'", ImageView.class);
    // All three rows route to the same target.onClick, so the activity must tell them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.ll_number, "method 'onClick'");
    llNumberView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens the next screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'onClick'");
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_people, "method 'onClick'");
    llPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneHomeActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second call to unbind fails here
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_number = null;
    target.tv_history = null;
    target.tv_people = null;
    target.iv_phone_key = null;
    target.iv_history = null;
    target.iv_contacts = null;

    llNumberView.setOnClickListener(null);
    llNumberView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    llPeopleView.setOnClickListener(null);
    llPeopleView = null;
  }
}
