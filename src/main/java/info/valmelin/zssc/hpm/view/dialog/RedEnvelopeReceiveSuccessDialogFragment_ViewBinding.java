/*
 * Connects the success dialog's views for ButterKnife. The constructor finds the two text views
 * and stores them in the target's fields, then attaches debounced click handlers to the button
 * image and the delete image. Both handlers call the target's onViewClicked. unbind clears those
 * fields and listeners, and a second call throws because target is already null.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class RedEnvelopeReceiveSuccessDialogFragment_ViewBinding implements Unbinder {
  private RedEnvelopeReceiveSuccessDialogFragment target;

  private View imageBtnView;

  private View imageDeleteView;

  public RedEnvelopeReceiveSuccessDialogFragment_ViewBinding(final RedEnvelopeReceiveSuccessDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // string names the field in that error.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_Text, "field 'tvText'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_Amount, "field 'tvAmount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_Btn, "method 'onViewClicked'");
    imageBtnView = view;
    // Debouncing ignores a quick repeat tap, so one double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_Delete, "method 'onViewClicked'");
    imageDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeReceiveSuccessDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvAmount = null;

    imageBtnView.setOnClickListener(null);
    imageBtnView = null;
    imageDeleteView.setOnClickListener(null);
    imageDeleteView = null;
  }
}
