/*
 * Binds GroupArrayDialogFragment's four ImageView fields from a source view tree and sends clicks
 * on the ll_group, ll_time, ll_name and ll_company rows to its onClick. The rows get no field on
 * the fragment, so they are kept in private fields here for unbind to detach. unbind nulls the
 * fragment's fields and listeners and throws if it is called a second time.
 */
package info.valmelin.zssc.fragment.member;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class GroupArrayDialogFragment_ViewBinding implements Unbinder {
  private GroupArrayDialogFragment target;

  private View view7f090736;

  private View view7f0907fc;

  private View view7f090787;

  private View view7f0906f9;

  /**
   * Every lookup throws with its description string if the id is missing from source, so the
   * dialog layout must contain all eight ids.
   */
  public GroupArrayDialogFragment_ViewBinding(final GroupArrayDialogFragment target, View source) {
    this.target = target;

    View view;
    target.iv_group = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'iv_group'", ImageView.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.iv_name = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'iv_name'", ImageView.class);
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
    // The description says "method" only, because this row is looked up just to attach a listener.
    view = Utils.findRequiredView(source, R.id.ll_group, "method 'onClick'");
    view7f090736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    view7f0907fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onClick'");
    view7f090787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onClick'");
    view7f0906f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupArrayDialogFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before it reaches the
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_group = null;
    target.iv_time = null;
    target.iv_name = null;
    target.iv_company = null;

    // Detaching the listeners drops the anonymous listeners, each of which captures the dialog
    // fragment.
    view7f090736.setOnClickListener(null);
    view7f090736 = null;
    view7f0907fc.setOnClickListener(null);
    view7f0907fc = null;
    view7f090787.setOnClickListener(null);
    view7f090787 = null;
    view7f0906f9.setOnClickListener(null);
    view7f0906f9 = null;
  }
}
