/*
 * Fills every view field of AfterSalesDetailActivity from a root view and routes the cancel, agree
 * and reject views to its onClick. The constructor does all the lookups at once. It also stores
 * the three clickable views here, so unbind can detach their listeners after nulling the
 * activity's fields. unbind may run only once, and a second call throws.
 */
package info.valmelin.zssc.page.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class AfterSalesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private AfterSalesDetailActivity target;

  /**
   * Holds the tv_cancel view so unbind can remove the listener set on it; the next two fields do
   * the same for tv_agree and tv_reject.
   */
  private View view7f090e49;

  private View view7f090e0f;

  private View view7f090fc2;

  /**
   * Uses the window decor view as the root, so the activity's content view must already be set.
   */
  public AfterSalesDetailActivity_ViewBinding(AfterSalesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSalesDetailActivity_ViewBinding(final AfterSalesDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once when an id is missing from the layout or its view is not of
    // the stated type; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_space = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tv_space'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_orderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tv_orderId'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_afterSalesType = Utils.findRequiredViewAsType(source, R.id.tv_afterSalesType, "field 'tv_afterSalesType'", TextView.class);
    // tv_status is looked up by the btn_status id, so the field name and the id differ.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'tv_status'", TextView.class);
    target.tv_applyTime = Utils.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tv_applyTime'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_handleResult = Utils.findRequiredViewAsType(source, R.id.tv_handleResult, "field 'tv_handleResult'", TextView.class);
    target.tv_handleRemark = Utils.findRequiredViewAsType(source, R.id.tv_handleRemark, "field 'tv_handleRemark'", TextView.class);
    target.tv_handleTime = Utils.findRequiredViewAsType(source, R.id.tv_handleTime, "field 'tv_handleTime'", TextView.class);
    // For each clickable view, the view is found once, cast for the field, kept for unbind and
    // then given a listener that forwards to target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view7f090e49 = view;
    // DebouncingOnClickListener ignores a click that follows too closely on one already handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_sell = Utils.findRequiredViewAsType(source, R.id.ll_sell, "field 'll_sell'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'onClick'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    view7f090e0f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tv_reject' and method 'onClick'");
    target.tv_reject = Utils.castView(view, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    view7f090fc2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSalesDetailActivity target = this.target;
    // target doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops holding the views.
    target.toolbar = null;
    target.iv_product = null;
    target.tv_name = null;
    target.tv_num = null;
    target.tv_space = null;
    target.tv_price = null;
    target.tv_orderId = null;
    target.tv_code = null;
    target.tv_afterSalesType = null;
    target.tv_status = null;
    target.tv_applyTime = null;
    target.tv_remark = null;
    target.tv_handleResult = null;
    target.tv_handleRemark = null;
    target.tv_handleTime = null;
    target.tv_cancel = null;
    target.ll_sell = null;
    target.tv_agree = null;
    target.tv_reject = null;

    // Removing the listeners stops the views from referring to this binder and the activity.
    view7f090e49.setOnClickListener(null);
    view7f090e49 = null;
    view7f090e0f.setOnClickListener(null);
    view7f090e0f = null;
    view7f090fc2.setOnClickListener(null);
    view7f090fc2 = null;
  }
}
