/*
 * Routes taps on HpmOrderPushActivity's et_Time and btn_Push views to the activity's single
 * onViewClicked handler. That handler receives the tapped view and must tell the two apart by its
 * id, and unbind detaches both listeners.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessOrder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmOrderPushActivity_ViewBinding implements Unbinder {
  private HpmOrderPushActivity target;

  private View etTimeView;

  private View btnPushView;

  public HpmOrderPushActivity_ViewBinding(HpmOrderPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HpmOrderPushActivity_ViewBinding(final HpmOrderPushActivity target, View source) {
    this.target = target;

    View view;
    // No activity fields are assigned; the views are kept here only so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.et_Time, "method 'onViewClicked'");
    etTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Push, "method 'onViewClicked'");
    btnPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmOrderPushActivity target = this.target;
    // Calling unbind twice throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    etTimeView.setOnClickListener(null);
    etTimeView = null;
    btnPushView.setOnClickListener(null);
    btnPushView = null;
  }
}
