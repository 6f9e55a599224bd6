/*
 * Connects a CompanyBusinessCardActivity to its layout. The constructor looks up each required
 * view by ID, assigns it to the matching activity field, and routes taps on the agree and reject
 * views to the activity's onClick. unbind undoes all of this, clearing the fields and both click
 * listeners, and may be called only once.
 */
package info.valmelin.zssc.page.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class CompanyBusinessCardActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  private CompanyBusinessCardActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View agreeView;

  private View rejectView;

  public CompanyBusinessCardActivity_ViewBinding(CompanyBusinessCardActivity target) {
    // With no view given, lookups start from the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyBusinessCardActivity_ViewBinding(final CompanyBusinessCardActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the ID is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_Phone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tv_Phone'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.tv_apply_status = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tv_apply_status'", TextView.class);
    target.tv_deal_time = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tv_deal_time'", TextView.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    agreeView = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    // DebouncingOnClickListener passes one click through and ignores further clicks until its
    // posted re-enable runs, so a quick double tap reaches onClick once.
    agreeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    rejectView = Utils.findRequiredView(source, R.id.tv_reject, "method 'onClick'");
    rejectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyBusinessCardActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_portrait = null;
    target.tv_name = null;
    target.tv_Phone = null;
    target.tv_company_name = null;
    target.tv_email = null;
    target.tv_apply_time = null;
    target.tv_apply_status = null;
    target.tv_deal_time = null;
    target.ll_status = null;

    agreeView.setOnClickListener(null);
    agreeView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
  }
}
