/*
 * Connects the dialog's ButterKnife fields to views in the inflated layout and wires three click
 * targets to its onClick. The constructor looks up each id, throwing if a required view is absent
 * or has the wrong type, and wraps every click in a debouncing listener. It keeps the three
 * clickable views so unbind can detach their listeners and null every field. The target reference
 * doubles as the marker that bindings are still live.
 */
package info.valmelin.zssc.view.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class buy_pop_bottom_choose_dialog_ViewBinding implements Unbinder {
  private buy_pop_bottom_choose_dialog target;

  private View flKdyView;
  private View btnConfirmView;
  private View flKhzView;

  public buy_pop_bottom_choose_dialog_ViewBinding(final buy_pop_bottom_choose_dialog target,
      View source) {
    this.target = target;

    target.tv_sydjq = Utils.findRequiredViewAsType(source, R.id.tv_sydjq, "field 'tv_sydjq'", TextView.class);
    target.tv_khz = Utils.findRequiredViewAsType(source, R.id.tv_khz, "field 'tv_khz'", TextView.class);
    target.tv_kdy = Utils.findRequiredViewAsType(source, R.id.tv_kdy, "field 'tv_kdy'", TextView.class);
    target.iv_khz = Utils.findRequiredViewAsType(source, R.id.iv_khz, "field 'iv_khz'", ImageView.class);
    target.iv_kdy = Utils.findRequiredViewAsType(source, R.id.iv_kdy, "field 'iv_kdy'", ImageView.class);
    target.ll_khz = Utils.findRequiredViewAsType(source, R.id.ll_khz, "field 'll_khz'", LinearLayout.class);
    target.ll_kdy = Utils.findRequiredViewAsType(source, R.id.ll_kdy, "field 'll_kdy'", LinearLayout.class);
    View view;
    // fl_kdy is both a field and a click target, so a single lookup serves both, with the cast
    // done separately.
    view = Utils.findRequiredView(source, R.id.fl_kdy, "field 'fl_kdy' and method 'onClick'");
    target.fl_kdy = Utils.castView(view, R.id.fl_kdy, "field 'fl_kdy'", FrameLayout.class);
    flKdyView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap on confirm does
    // not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_khz, "method 'onClick'");
    flKhzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    buy_pop_bottom_choose_dialog target = this.target;
    // A second unbind call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sydjq = null;
    target.tv_khz = null;
    target.tv_kdy = null;
    target.iv_khz = null;
    target.iv_kdy = null;
    target.ll_khz = null;
    target.ll_kdy = null;
    target.fl_kdy = null;

    // Detaching listeners stops the anonymous classes from keeping the dialog reachable through
    // these views.
    flKdyView.setOnClickListener(null);
    flKdyView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    flKhzView.setOnClickListener(null);
    flKhzView = null;
  }
}
