/*
 * Binds views for HpmPayment_old_Activity in ButterKnife's style: the constructor finds each
 * required view in the source tree and stores it in the activity's fields. It also routes clicks
 * on both frame layouts and the pay button to the activity's onViewClicked. unbind reverses this
 * by clearing the fields and the listeners.
 */
package info.valmelin.zssc.hpm.ui.pay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmPayment_old_Activity_ViewBinding implements Unbinder {
  private HpmPayment_old_Activity target;

  private View frameLayout1View;
  private View frameLayout2View;
  private View btnPayView;

  public HpmPayment_old_Activity_ViewBinding(HpmPayment_old_Activity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HpmPayment_old_Activity_ViewBinding(final HpmPayment_old_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tv_Price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'tv_Price'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageWx = Utils.findRequiredViewAsType(source, R.id.image_wx, "field 'imageWx'", ImageView.class);
    target.imageTl = Utils.findRequiredViewAsType(source, R.id.image_tl, "field 'imageTl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frameLayout1, "field 'frameLayout1' and method 'onViewClicked'");
    target.frameLayout1 = Utils.castView(view, R.id.frameLayout1, "field 'frameLayout1'", FrameLayout.class);
    frameLayout1View = view;
    // Debouncing listeners drop a second click that arrives before the first has been handled, so
    // one tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameLayout2, "field 'frameLayout2' and method 'onViewClicked'");
    target.frameLayout2 = Utils.castView(view, R.id.frameLayout2, "field 'frameLayout2'", FrameLayout.class);
    frameLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button has no activity field; its view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmPayment_old_Activity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Price = null;
    target.toolbar = null;
    target.imageWx = null;
    target.imageTl = null;
    target.frameLayout1 = null;
    target.frameLayout2 = null;

    frameLayout1View.setOnClickListener(null);
    frameLayout1View = null;
    frameLayout2View.setOnClickListener(null);
    frameLayout2View = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
