/*
 * Binds ChargeActivity's four annotated view fields by id from a root view, and routes clicks on
 * the confirm button and both payment rows to its onClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view, so the content view must already be set.
 * unbind clears the fields and listeners, and it throws if called twice.
 */
package info.valmelin.zssc.page.member;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.ToggleImageButton;

public class ChargeActivity_ViewBinding implements Unbinder {
  private ChargeActivity target;

  private View btnConfirmView;

  private View llWxView;

  private View llTlView;

  public ChargeActivity_ViewBinding(ChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    View view;
    target.ib_wx = Utils.findRequiredViewAsType(source, R.id.ib_wx, "field 'ib_wx'", ToggleImageButton.class);
    target.ib_tl = Utils.findRequiredViewAsType(source, R.id.ib_tl, "field 'ib_tl'", ToggleImageButton.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_money'", TextView.class);
    // The confirm button is both a field and a click source, so one lookup serves both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onClick'");
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tl, "method 'onClick'");
    llTlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChargeActivity target = this.target;
    // A second unbind finds target already null and fails instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_wx = null;
    target.ib_tl = null;
    target.tv_money = null;
    target.btn_confirm = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llTlView.setOnClickListener(null);
    llTlView = null;
  }
}
