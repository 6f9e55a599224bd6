/*
 * Attaches an attendance-statistics fragment to its layout, and lets it detach again. The
 * constructor looks up 21 views by id inside a source view and stores each one in a field of the
 * fragment. It then gives seven container views debounced click listeners that all call the
 * fragment's single onClick. It keeps those seven containers so that unbind can remove their
 * listeners. unbind then clears every reference; calling it a second time throws.
 */
package info.valmelin.zssc.fragment.company.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

/**
 * Holds the fragment and the seven clickable containers so that unbind can reach them later; a
 * non-null target means the bindings are still live.
 */
public class AttendanceTjFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private AttendanceTjFragment target;

  /**
   * Each of these seven fields keeps the container that got a click listener, so the listener can
   * be removed and the reference dropped in unbind.
   */
  private View viewChooseTime;

  private View viewLateTotal;

  private View viewLeaveEarlyTotal;

  private View viewMinerTotal;

  private View viewOverTimeTotal;

  private View viewWorkSignInDays;

  private View viewRestDays;

  /**
   * Each required lookup fails with an exception if the id is missing from source or the view has
   * the wrong type; the quoted text only names the field in that error message. So the layout must
   * contain every id used here.
   */
  public AttendanceTjFragment_ViewBinding(final AttendanceTjFragment target, View source) {
    this.target = target;

    // Reused for each clickable container in turn; each one is copied into its own field before
    // the next lookup overwrites it.
    View view;
    target.tv_currentTime = Utils.findRequiredViewAsType(source, R.id.tv_currentTime, "field 'tv_currentTime'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", RoundedImageView.class);
    target.tv_WorkSignInDays = Utils.findRequiredViewAsType(source, R.id.tv_WorkSignInDays, "field 'tv_WorkSignInDays'", TextView.class);
    target.tv_RestDays = Utils.findRequiredViewAsType(source, R.id.tv_RestDays, "field 'tv_RestDays'", TextView.class);
    target.tv_LateTotal = Utils.findRequiredViewAsType(source, R.id.tv_LateTotal, "field 'tv_LateTotal'", TextView.class);
    target.tv_LeaveEarlyTotal = Utils.findRequiredViewAsType(source, R.id.tv_LeaveEarlyTotal, "field 'tv_LeaveEarlyTotal'", TextView.class);
    target.tv_MinerTotal = Utils.findRequiredViewAsType(source, R.id.tv_MinerTotal, "field 'tv_MinerTotal'", TextView.class);
    target.tv_OverTimeTotal = Utils.findRequiredViewAsType(source, R.id.tv_OverTimeTotal, "field 'tv_OverTimeTotal'", TextView.class);
    target.rv_WorkSignInDays = Utils.findRequiredViewAsType(source, R.id.rv_WorkSignInDays, "field 'rv_WorkSignInDays'", RecyclerView.class);
    target.rv_RestDays = Utils.findRequiredViewAsType(source, R.id.rv_RestDays, "field 'rv_RestDays'", RecyclerView.class);
    target.rv_LateTotal = Utils.findRequiredViewAsType(source, R.id.rv_LateTotal, "field 'rv_LateTotal'", RecyclerView.class);
    target.rv_LeaveEarlyTotal = Utils.findRequiredViewAsType(source, R.id.rv_LeaveEarlyTotal, "field 'rv_LeaveEarlyTotal'", RecyclerView.class);
    target.rv_MinerTotal = Utils.findRequiredViewAsType(source, R.id.rv_MinerTotal, "field 'rv_MinerTotal'", RecyclerView.class);
    target.rv_OverTimeTotal = Utils.findRequiredViewAsType(source, R.id.rv_OverTimeTotal, "field 'rv_OverTimeTotal'", RecyclerView.class);
    target.iv_LateTotal = Utils.findRequiredViewAsType(source, R.id.iv_LateTotal, "field 'iv_LateTotal'", ImageView.class);
    target.iv_LeaveEarlyTotal = Utils.findRequiredViewAsType(source, R.id.iv_LeaveEarlyTotal, "field 'iv_LeaveEarlyTotal'", ImageView.class);
    target.iv_MinerTotal = Utils.findRequiredViewAsType(source, R.id.iv_MinerTotal, "field 'iv_MinerTotal'", ImageView.class);
    target.iv_OverTimeTotal = Utils.findRequiredViewAsType(source, R.id.iv_OverTimeTotal, "field 'iv_OverTimeTotal'", ImageView.class);
    target.iv_worksign = Utils.findRequiredViewAsType(source, R.id.iv_worksign, "field 'iv_worksign'", ImageView.class);
    target.iv_restDays = Utils.findRequiredViewAsType(source, R.id.iv_restDays, "field 'iv_restDays'", ImageView.class);
    // These containers are not stored in the fragment; the text "method 'onClick'" only labels the
    // error if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_chooseTime, "method 'onClick'");
    viewChooseTime = view;
    // The debouncing listener drops rapid repeated taps before it calls doClick, so one quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven containers forward to the same method, so the fragment has to tell them apart
        // by the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_LateTotal, "method 'onClick'");
    viewLateTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_LeaveEarlyTotal, "method 'onClick'");
    viewLeaveEarlyTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_MinerTotal, "method 'onClick'");
    viewMinerTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_OverTimeTotal, "method 'onClick'");
    viewOverTimeTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_worksignindays, "method 'onClick'");
    viewWorkSignInDays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_restDays, "method 'onClick'");
    viewRestDays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first because the field is cleared on the next line, but the fragment is
    // still needed to null its fields.
    AttendanceTjFragment target = this.target;
    // A second unbind, or unbind after a failed clear, ends here instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be released while the
    // fragment object itself lives on.
    target.tv_currentTime = null;
    target.tv_name = null;
    target.iv_portrait = null;
    target.tv_WorkSignInDays = null;
    target.tv_RestDays = null;
    target.tv_LateTotal = null;
    target.tv_LeaveEarlyTotal = null;
    target.tv_MinerTotal = null;
    target.tv_OverTimeTotal = null;
    target.rv_WorkSignInDays = null;
    target.rv_RestDays = null;
    target.rv_LateTotal = null;
    target.rv_LeaveEarlyTotal = null;
    target.rv_MinerTotal = null;
    target.rv_OverTimeTotal = null;
    target.iv_LateTotal = null;
    target.iv_LeaveEarlyTotal = null;
    target.iv_MinerTotal = null;
    target.iv_OverTimeTotal = null;
    target.iv_worksign = null;
    target.iv_restDays = null;

    // Removing each listener drops the anonymous class that captures target, then the stored
    // container is released.
    viewChooseTime.setOnClickListener(null);
    viewChooseTime = null;
    viewLateTotal.setOnClickListener(null);
    viewLateTotal = null;
    viewLeaveEarlyTotal.setOnClickListener(null);
    viewLeaveEarlyTotal = null;
    viewMinerTotal.setOnClickListener(null);
    viewMinerTotal = null;
    viewOverTimeTotal.setOnClickListener(null);
    viewOverTimeTotal = null;
    viewWorkSignInDays.setOnClickListener(null);
    viewWorkSignInDays = null;
    viewRestDays.setOnClickListener(null);
    viewRestDays = null;
  }
}
