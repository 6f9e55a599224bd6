/*
 * Binds AttendanceFragment's view fields to views found in an inflated layout, sends taps on the
 * two clickable rows ll_dakaStart and ll_dakaEnd to the fragment's onClick, and undoes all of this
 * on unbind. The constructor does every lookup at once and fails if any required id is missing.
 * unbind may run only once; it clears each field and both click listeners so the fragment stops
 * holding the layout.
 */
package info.valmelin.zssc.fragment.company.enterprise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class AttendanceFragment_ViewBinding implements Unbinder {
  private AttendanceFragment target;

  private View view7f080362;

  private View view7f080363;

  /**
   * Each findRequiredViewAsType looks up one id in source and casts the view. A missing id or a
   * mismatched class throws, and the field is named in the message, so the layout and the field
   * types must stay in step.
   */
  public AttendanceFragment_ViewBinding(final AttendanceFragment target, View source) {
    this.target = target;

    View view;
    target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_dkStartTime = Utils.findRequiredViewAsType(source, R.id.tv_dkStartTime, "field 'tv_dkStartTime'", TextView.class);
    target.tv_dkEndTime = Utils.findRequiredViewAsType(source, R.id.tv_dkEndTime, "field 'tv_dkEndTime'", TextView.class);
    target.ll_startTime = Utils.findRequiredViewAsType(source, R.id.ll_startTime, "field 'll_startTime'", LinearLayout.class);
    target.ll_endTime = Utils.findRequiredViewAsType(source, R.id.ll_endTime, "field 'll_endTime'", LinearLayout.class);
    target.tv_endSigned = Utils.findRequiredViewAsType(source, R.id.tv_endSigned, "field 'tv_endSigned'", TextView.class);
    target.tv_startSigned = Utils.findRequiredViewAsType(source, R.id.tv_startSigned, "field 'tv_startSigned'", TextView.class);
    // The view is found as a plain View and cast afterwards because it is both stored in a field
    // and given a click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_dakaEnd, "field 'll_dakaEnd' and method 'onClick'");
    target.ll_dakaEnd = Utils.castView(view, R.id.ll_dakaEnd, "field 'll_dakaEnd'", LinearLayout.class);
    // The view is kept here so unbind can detach its listener after the target's field has already
    // been nulled.
    view7f080362 = view;
    // The debouncing listener filters clicks that arrive in quick succession. Both rows call the
    // same target.onClick, which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dakaStart, "field 'll_dakaStart' and method 'onClick'");
    target.ll_dakaStart = Utils.castView(view, R.id.ll_dakaStart, "field 'll_dakaStart'", LinearLayout.class);
    view7f080363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.v_startPoint = Utils.findRequiredView(source, R.id.v_startPoint, "field 'v_startPoint'");
    target.v_endPoint = Utils.findRequiredView(source, R.id.v_endPoint, "field 'v_endPoint'");
  }

  @Override
  public void unbind() {
    AttendanceFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_portrait = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.tv_dkStartTime = null;
    target.tv_dkEndTime = null;
    target.ll_startTime = null;
    target.ll_endTime = null;
    target.tv_endSigned = null;
    target.tv_startSigned = null;
    target.ll_dakaEnd = null;
    target.ll_dakaStart = null;
    target.v_startPoint = null;
    target.v_endPoint = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // fragment reachable through these views.
    view7f080362.setOnClickListener(null);
    view7f080362 = null;
    view7f080363.setOnClickListener(null);
    view7f080363 = null;
  }
}
