/*
 * Wires nine clickable views of a SharePercentChooseDialogFragment layout (one confirm view and
 * eight percent options) to the fragment's onClick method. The constructor finds each view in the
 * given source view and gives it a debouncing click listener that forwards the clicked view, so
 * the fragment tells the options apart by view id. The view references are kept so that unbind can
 * detach those listeners again, and unbind may run only once per instance.
 */
package info.valmelin.zssc.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class SharePercentChooseDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private SharePercentChooseDialogFragment target;

  private View tvConfirm;

  private View tvPercent0;

  private View tvPercent5;

  private View tvPercent6;

  private View tvPercent7;

  private View tvPercent8;

  private View tvPercent9;

  private View tvPercent10;

  /**
   * source must be the root that contains every id below. Each listener captures target, so the
   * listeners keep the fragment reachable until unbind runs.
   */
  public SharePercentChooseDialogFragment_ViewBinding(final SharePercentChooseDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source and names the onClick method in its
    // message. A layout that lacks any one of these views therefore fails here and not on a later
    // click.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirm = view;
    // DebouncingOnClickListener drops further clicks that arrive before a pending one is handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_percent_0, "method 'onClick'");
    tvPercent0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_percent_5, "method 'onClick'");
    tvPercent5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_percent_6, "method 'onClick'");
    tvPercent6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_percent_7, "method 'onClick'");
    tvPercent7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_percent_8, "method 'onClick'");
    tvPercent8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_percent_9, "method 'onClick'");
    tvPercent9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_percent_10, "method 'onClick'");
    tvPercent10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target right after the check marks the binding as cleared, so any later call fails
    // at that check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
    tvPercent0.setOnClickListener(null);
    tvPercent0 = null;
    tvPercent5.setOnClickListener(null);
    tvPercent5 = null;
    tvPercent6.setOnClickListener(null);
    tvPercent6 = null;
    tvPercent7.setOnClickListener(null);
    tvPercent7 = null;
    tvPercent8.setOnClickListener(null);
    tvPercent8 = null;
    tvPercent9.setOnClickListener(null);
    tvPercent9 = null;
    tvPercent10.setOnClickListener(null);
    tvPercent10 = null;
  }
}
