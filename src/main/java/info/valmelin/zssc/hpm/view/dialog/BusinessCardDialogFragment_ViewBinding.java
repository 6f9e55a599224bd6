/*
 * Connects BusinessCardDialogFragment to its inflated view. The constructor looks up the three
 * text views and the receive view by id and routes receive clicks to onViewClicked, and unbind
 * reverses all of it.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class BusinessCardDialogFragment_ViewBinding implements Unbinder {
  private BusinessCardDialogFragment target;

  private View viewReceive;

  public BusinessCardDialogFragment_ViewBinding(final BusinessCardDialogFragment target,
      View source) {
    this.target = target;

    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_CardName, "field 'tvCardName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    viewReceive = Utils.findRequiredView(source, R.id.tv_Receive, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat taps; each tap that gets through starts a claim
    // request.
    viewReceive.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessCardDialogFragment target = this.target;
    // unbind works once; a second call throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardName = null;
    target.tvDate = null;
    target.tvTitle = null;

    viewReceive.setOnClickListener(null);
    viewReceive = null;
  }
}
