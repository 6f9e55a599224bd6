/*
 * Connects a PhoneDialogFragment to its inflated view. It fills tvPhone, tvNo and tvYes by id,
 * sends clicks on both buttons to the same onViewClicked(View), and unbind clears all of it.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class PhoneDialogFragment_ViewBinding implements Unbinder {
  private PhoneDialogFragment target;

  private View viewNo;

  private View viewYes;

  public PhoneDialogFragment_ViewBinding(final PhoneDialogFragment target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tvPhone'", TextView.class);
    View view;
    // The view is looked up once and used twice: it is cast into the field and given the click
    // listener. The cast throws if the layout's view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_No, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_No, "field 'tvNo'", TextView.class);
    viewNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the one handler can tell the two buttons apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_Yes, "field 'tvYes'", TextView.class);
    viewYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvNo = null;
    target.tvYes = null;

    viewNo.setOnClickListener(null);
    viewNo = null;
    viewYes.setOnClickListener(null);
    viewYes = null;
  }
}
