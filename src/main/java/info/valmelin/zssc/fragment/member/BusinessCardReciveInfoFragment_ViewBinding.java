/*
 * Wires BusinessCardReciveInfoFragment to its inflated layout. The constructor looks up three
 * count TextViews and stores them in the fragment's fields. It also finds four clickable rows and
 * sends every click on them to the fragment's single onClick, which can tell the rows apart by the
 * id of the view it receives. The row views are kept here only so that unbind can detach their
 * listeners. Unbind also clears the fragment's text fields, and it can run only once per binding.
 */
package info.valmelin.zssc.fragment.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class BusinessCardReciveInfoFragment_ViewBinding implements Unbinder {
  private BusinessCardReciveInfoFragment target;

  /**
   * Rows are held only for unbind. The fragment has no fields for them because they are used
   * purely as click sources.
   */
  private View llRenqi;

  private View llFans;

  private View llMsg;

  private View llTonghua;

  public BusinessCardReciveInfoFragment_ViewBinding(
      final BusinessCardReciveInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tv_renqi = Utils.findRequiredViewAsType(source, R.id.tv_renqi, "field 'tv_renqi'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_renqi, "method 'onClick'");
    llRenqi = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled, so a fast double tap on a row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
    llFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'onClick'");
    llMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tonghua, "method 'onClick'");
    llTonghua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and then this.target is nulled before any cleanup, so a
    // second unbind call fails at the null check instead of calling setOnClickListener on rows
    // that are already null.
    BusinessCardReciveInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fans = null;
    target.tv_renqi = null;
    target.tv_msg = null;

    llRenqi.setOnClickListener(null);
    llRenqi = null;
    llFans.setOnClickListener(null);
    llFans = null;
    llMsg.setOnClickListener(null);
    llMsg = null;
    llTonghua.setOnClickListener(null);
    llTonghua = null;
  }
}
