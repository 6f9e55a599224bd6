/*
 * Connects the activity's view fields and its single click handler to the views under a root view,
 * and clears them again on unbind. The single-argument constructor uses the window's decor view as
 * that root. The two-argument one looks up each id through the library's required-view helpers,
 * which fail when a view is missing or has the wrong type, naming the field in the message. The
 * agree and refuse views both call onViewClicked through debouncing listeners. unbind may be
 * called only once.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmBusinessStaffAcceptActivity_ViewBinding implements Unbinder {
  private HpmBusinessStaffAcceptActivity target;

  /**
   * Kept so that unbind can detach the click listeners it set on these views.
   */
  private View agreeView;
  private View refuseView;

  public HpmBusinessStaffAcceptActivity_ViewBinding(HpmBusinessStaffAcceptActivity target) {
    // Uses the whole window as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public HpmBusinessStaffAcceptActivity_ViewBinding(final HpmBusinessStaffAcceptActivity target,
      View source) {
    this.target = target;

    // The quoted description appears in the error raised if this id is missing from the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_Title1, "field 'tvTitle1'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // This field is a plain View, so the lookup needs no cast.
    target.viewPhone = Utils.findRequiredView(source, R.id.view_Phone, "field 'viewPhone'");
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_Phone, "field 'layoutPhone'", LinearLayout.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_PhoneTitle, "field 'tvPhoneTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tvPhone'", TextView.class);
    target.tvApplyTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_ApplyTimeTitle, "field 'tvApplyTimeTitle'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_ApplyTime, "field 'tvApplyTime'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_Title2, "field 'tvTitle2'", TextView.class);
    target.tvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_StatusTitle, "field 'tvStatusTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_Status, "field 'tvStatus'", TextView.class);
    target.tvAcceptTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_AcceptTimeTitle, "field 'tvAcceptTimeTitle'", TextView.class);
    target.tvAcceptTime = Utils.findRequiredViewAsType(source, R.id.tv_AcceptTime, "field 'tvAcceptTime'", TextView.class);
    target.llAccept = Utils.findRequiredViewAsType(source, R.id.ll_Accept, "field 'llAccept'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_Agree, "method 'onViewClicked'");
    agreeView = view;
    // The debouncing listener ignores repeated clicks that arrive before the first one has been
    // handled, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Refuse, "method 'onViewClicked'");
    refuseView = view;
    // Same handler as agree. onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmBusinessStaffAcceptActivity target = this.target;
    // A second unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.title = null;
    target.toolbar = null;
    target.tvTitle1 = null;
    target.image = null;
    target.tvName = null;
    target.viewPhone = null;
    target.layoutPhone = null;
    target.tvPhoneTitle = null;
    target.tvPhone = null;
    target.tvApplyTimeTitle = null;
    target.tvApplyTime = null;
    target.tvTitle2 = null;
    target.tvStatusTitle = null;
    target.tvStatus = null;
    target.tvAcceptTimeTitle = null;
    target.tvAcceptTime = null;
    target.llAccept = null;

    // Removing the listeners drops the views' references to the anonymous listeners and, through
    // them, to the activity.
    agreeView.setOnClickListener(null);
    agreeView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
  }
}
