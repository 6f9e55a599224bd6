/*
 * Connects MyAccountActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id and fills the activity's ten view fields. It also gives
 * nine views a DebouncingOnClickListener that forwards to the activity's single onClick, which
 * then tells them apart by id. The clickable views are kept in fields here, including ones the
 * activity has no field for, so that unbind can remove their listeners. unbind clears both sets
 * and can run only once.
 */
package info.valmelin.zssc.page.member;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private MyAccountActivity target;

  /**
   * Views that received a click listener, kept only so unbind can remove it.
   */
  private View viewLlBalanceDetail;
  private View viewTvCharge;
  private View viewTvWithdraw;
  private View viewLlBank;
  private View viewTvWithdraw2;
  private View viewLlJiaoyi;
  private View viewLlTixian;
  private View viewLlMycode;
  private View viewLlFanlide;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    // onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time, and the quoted description
    // names the field in the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.img_portrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'img_portrait'", RoundedImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_wait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tv_wait'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // ll_balance_detail is both a field and a click target, so it is found once as a plain View,
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_balance_detail, "field 'll_balance_detail' and method 'onClick'");
    target.ll_balance_detail = Utils.castView(view, R.id.ll_balance_detail, "field 'll_balance_detail'", LinearLayout.class);
    viewLlBalanceDetail = view;
    // Each listener passes the clicked view on, so the activity's switch works on getId(). The
    // debouncing base ignores further clicks until the first click's reset has run on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_balance2 = Utils.findRequiredViewAsType(source, R.id.tv_balance2, "field 'tv_balance2'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // tv_charge and the later ids have no field on the activity. They are looked up only to attach
    // the click handler.
    view = Utils.findRequiredView(source, R.id.tv_charge, "method 'onClick'");
    viewTvCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    viewTvWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onClick'");
    viewLlBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw2, "method 'onClick'");
    viewTvWithdraw2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiaoyi, "method 'onClick'");
    viewLlJiaoyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tixian, "method 'onClick'");
    viewLlTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mycode, "method 'onClick'");
    viewLlMycode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fanlide, "method 'onClick'");
    viewLlFanlide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first means a second unbind throws
    // IllegalStateException instead of touching released views.
    MyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.expandableListView = null;
    target.img_portrait = null;
    target.txt_name = null;
    target.tv_coupon = null;
    target.tv_wait = null;
    target.tv_balance = null;
    target.ll_balance_detail = null;
    target.tv_balance2 = null;
    target.tv_phone = null;

    // Listeners are removed from the kept views so those views stop holding a reference to the
    // activity.
    viewLlBalanceDetail.setOnClickListener(null);
    viewLlBalanceDetail = null;
    viewTvCharge.setOnClickListener(null);
    viewTvCharge = null;
    viewTvWithdraw.setOnClickListener(null);
    viewTvWithdraw = null;
    viewLlBank.setOnClickListener(null);
    viewLlBank = null;
    viewTvWithdraw2.setOnClickListener(null);
    viewTvWithdraw2 = null;
    viewLlJiaoyi.setOnClickListener(null);
    viewLlJiaoyi = null;
    viewLlTixian.setOnClickListener(null);
    viewLlTixian = null;
    viewLlMycode.setOnClickListener(null);
    viewLlMycode = null;
    viewLlFanlide.setOnClickListener(null);
    viewLlFanlide = null;
  }
}
