/*
 * Binds the edit screen's views and clicks. Each annotated view is looked up by id in source, cast
 * to its field type and stored in the activity. Four views get debouncing click listeners that
 * forward to onViewClicked. unbind reverses this by clearing the fields and listeners, and a
 * second call throws.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class RedEnvelopeManageEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings cleared.
   */
  private RedEnvelopeManageEditActivity target;

  /**
   * These four fields keep the clicked views so unbind can remove their listeners; the save button
   * has no field in the activity, so it is held only here.
   */
  private View view7f09086d;

  private View view7f090832;

  private View view7f090831;

  private View view7f090079;

  public RedEnvelopeManageEditActivity_ViewBinding(RedEnvelopeManageEditActivity target) {
    // Uses the window's decor view as the source, so it must run after setContentView, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  public RedEnvelopeManageEditActivity_ViewBinding(final RedEnvelopeManageEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and the description string names
    // the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_CardName, "field 'etCardName'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_Amount, "field 'etAmount'", EditText.class);
    target.etTotal = Utils.findRequiredViewAsType(source, R.id.et_Total, "field 'etTotal'", EditText.class);
    target.etMinimumCharge = Utils.findRequiredViewAsType(source, R.id.et_MinimumCharge, "field 'etMinimumCharge'", EditText.class);
    target.etDays = Utils.findRequiredViewAsType(source, R.id.et_Days, "field 'etDays'", EditText.class);
    target.switchDays = Utils.findRequiredViewAsType(source, R.id.switch_Days, "field 'switchDays'", Switch.class);
    // Views that are both a field and a click target are found once and then cast, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.tv_UseStartTime, "field 'tvUseStartTime' and method 'onViewClicked'");
    target.tvUseStartTime = Utils.castView(view, R.id.tv_UseStartTime, "field 'tvUseStartTime'", TextView.class);
    view7f09086d = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not open the
    // picker or send a save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ReceiveStartTime, "field 'tvReceiveStartTime' and method 'onViewClicked'");
    target.tvReceiveStartTime = Utils.castView(view, R.id.tv_ReceiveStartTime, "field 'tvReceiveStartTime'", TextView.class);
    view7f090832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ReceiveEndTime, "field 'tvReceiveEndTime' and method 'onViewClicked'");
    target.tvReceiveEndTime = Utils.castView(view, R.id.tv_ReceiveEndTime, "field 'tvReceiveEndTime'", TextView.class);
    view7f090831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button is bound for its click only; no field is set.
    view = Utils.findRequiredView(source, R.id.btn_Save, "method 'onViewClicked'");
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeManageEditActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.etCardName = null;
    target.etAmount = null;
    target.etTotal = null;
    target.etMinimumCharge = null;
    target.etDays = null;
    target.switchDays = null;
    target.tvUseStartTime = null;
    target.tvReceiveStartTime = null;
    target.tvReceiveEndTime = null;

    // Removing each listener drops its reference to target before the view field is cleared.
    view7f09086d.setOnClickListener(null);
    view7f09086d = null;
    view7f090832.setOnClickListener(null);
    view7f090832 = null;
    view7f090831.setOnClickListener(null);
    view7f090831 = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}
