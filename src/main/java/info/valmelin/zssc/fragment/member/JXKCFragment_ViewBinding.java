/*
 * Connects a JXKCFragment to its inflated layout. The constructor stores the curriculum
 * RecyclerView in the fragment and sends clicks on three views to the fragment's single onClick,
 * each through a debouncing listener. It keeps its own reference to each clickable view so unbind
 * can detach the listeners later. unbind reverses the wiring and can run only once.
 */
package info.valmelin.zssc.fragment.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class JXKCFragment_ViewBinding implements Unbinder {
  private JXKCFragment target;

  private View llMsgView;
  private View llTelView;
  private View tvStudyView;

  public JXKCFragment_ViewBinding(final JXKCFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, and the quoted description names the
    // field in the error.
    target.rv_curriculums = Utils.findRequiredViewAsType(source, R.id.rv_curriculums, "field 'rv_curriculums'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'onClick'");
    llMsgView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onClick once; all
    // three views share this handler and onClick tells them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tel, "method 'onClick'");
    llTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study, "method 'onClick'");
    tvStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JXKCFragment target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws instead of
    // failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_curriculums = null;

    // The listeners hold the fragment, so they are removed before the view references are dropped.
    llMsgView.setOnClickListener(null);
    llMsgView = null;
    llTelView.setOnClickListener(null);
    llTelView = null;
    tvStudyView.setOnClickListener(null);
    tvStudyView = null;
  }
}
