/*
 * Binds the views of an order-detail screen to fields of HpmTgOrderInfoActivity and sends clicks
 * on eight of them to the activity's single onViewClicked(View) method, which has to tell the
 * sources apart by the view it receives. The constructor finds each view by resource id in a
 * source tree, casts it to the field's type and stores it on the activity. Views that take clicks
 * are also kept in this object's own fields. unbind() undoes that work once: it nulls the activity
 * fields and detaches every listener the constructor attached.
 */
package info.valmelin.zssc.hpm.ui.order.activity.orderInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmTgOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null and uses that null to detect a second call.
   */
  private HpmTgOrderInfoActivity target;

  /**
   * The clickable views are kept here as well as on the activity, so unbind() can still reach them
   * to remove listeners after it has nulled the activity fields.
   */
  private View layoutGoodsInfoClickable;

  private View tvAppointmentClickable;

  private View tvApplyRefundClickable;

  private View tvOrderStatusClickable;

  private View tvBusinessAddressClickable;

  private View tvBusinessPhoneClickable;

  private View tvBottomTextClickable;

  private View layoutUserInfoClickable;

  /**
   * Searches from the window's decor view, so ids are looked up across the whole window. The
   * content view must already be set, or the first required lookup throws.
   */
  public HpmTgOrderInfoActivity_ViewBinding(HpmTgOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of another type throws IllegalStateException
   * naming the quoted field or method. Binding runs top to bottom, so a failure leaves earlier
   * fields assigned and later ones null.
   */
  public HpmTgOrderInfoActivity_ViewBinding(final HpmTgOrderInfoActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast and attaching its
    // listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_GoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_Arrow, "field 'imageArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_GoodsInfo, "field 'layoutGoodsInfo' and method 'onViewClicked'");
    target.layoutGoodsInfo = Utils.castView(view, R.id.layout_GoodsInfo, "field 'layoutGoodsInfo'", ConstraintLayout.class);
    layoutGoodsInfoClickable = view;
    // DebouncingOnClickListener passes one click on, then ignores further clicks on any view using
    // it until a re-enable step it posts to the main thread has run, which guards against double
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind() removes the listener.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Appointment, "field 'tvAppointment' and method 'onViewClicked'");
    target.tvAppointment = Utils.castView(view, R.id.tv_Appointment, "field 'tvAppointment'", TextView.class);
    tvAppointmentClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ApplyRefund, "field 'tvApplyRefund' and method 'onViewClicked'");
    target.tvApplyRefund = Utils.castView(view, R.id.tv_ApplyRefund, "field 'tvApplyRefund'", TextView.class);
    tvApplyRefundClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_OrderCode, "field 'tvOrderCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_OrderStatus, "field 'tvOrderStatus' and method 'onViewClicked'");
    target.tvOrderStatus = Utils.castView(view, R.id.tv_OrderStatus, "field 'tvOrderStatus'", TextView.class);
    tvOrderStatusClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutOrderStatus = Utils.findRequiredViewAsType(source, R.id.layout_OrderStatus, "field 'layoutOrderStatus'", ConstraintLayout.class);
    target.tvUserInfoText = Utils.findRequiredViewAsType(source, R.id.tv_UserInfoText, "field 'tvUserInfoText'", TextView.class);
    target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_BusinessAddress, "field 'tvBusinessAddress' and method 'onViewClicked'");
    target.tvBusinessAddress = Utils.castView(view, R.id.tv_BusinessAddress, "field 'tvBusinessAddress'", TextView.class);
    tvBusinessAddressClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_BusinessPhone, "field 'tvBusinessPhone' and method 'onViewClicked'");
    // This id must resolve to an ImageView; castView throws otherwise, even though the field is
    // named like the TextView fields.
    target.tvBusinessPhone = Utils.castView(view, R.id.tv_BusinessPhone, "field 'tvBusinessPhone'", ImageView.class);
    tvBusinessPhoneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_Address, "field 'layoutAddress'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_Day, "field 'tvDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_Rule, "field 'tvRule'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_OrderId, "field 'tvOrderId'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_OrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_GoodsCount, "field 'tvGoodsCount'", TextView.class);
    target.tvCountPrice = Utils.findRequiredViewAsType(source, R.id.tv_CountPrice, "field 'tvCountPrice'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_Pay, "field 'tvPay'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_Remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_BottomText, "field 'tvBottomText' and method 'onViewClicked'");
    target.tvBottomText = Utils.castView(view, R.id.tv_BottomText, "field 'tvBottomText'", TextView.class);
    tvBottomTextClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here, with no field on the activity. unbind() therefore clears
    // the listener but has no activity field to null.
    view = Utils.findRequiredView(source, R.id.layout_UserInfo, "method 'onViewClicked'");
    layoutUserInfoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmTgOrderInfoActivity target = this.target;
    // A second call throws, because the first call already nulled target. Callers must call
    // unbind() at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view references are gone, so any dereference of these fields after
    // unbind() throws NullPointerException.
    target.toolbar = null;
    target.imageGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.imageArrow = null;
    target.layoutGoodsInfo = null;
    target.tvAppointment = null;
    target.tvApplyRefund = null;
    target.tvOrderCode = null;
    target.tvOrderStatus = null;
    target.layoutOrderStatus = null;
    target.tvUserInfoText = null;
    target.imagePortrait = null;
    target.tvName = null;
    target.tvBusinessAddress = null;
    target.tvBusinessPhone = null;
    target.layoutAddress = null;
    target.tvContent = null;
    target.tvDay = null;
    target.tvTime = null;
    target.tvRule = null;
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.tvGoodsCount = null;
    target.tvCountPrice = null;
    target.tvPay = null;
    target.tvRemark = null;
    target.tvBottomText = null;

    // The constructor set all eight clickable fields before returning, so none is null here.
    // Removing each listener breaks the path from the view back to the activity through the
    // captured target.
    layoutGoodsInfoClickable.setOnClickListener(null);
    layoutGoodsInfoClickable = null;
    tvAppointmentClickable.setOnClickListener(null);
    tvAppointmentClickable = null;
    tvApplyRefundClickable.setOnClickListener(null);
    tvApplyRefundClickable = null;
    tvOrderStatusClickable.setOnClickListener(null);
    tvOrderStatusClickable = null;
    tvBusinessAddressClickable.setOnClickListener(null);
    tvBusinessAddressClickable = null;
    tvBusinessPhoneClickable.setOnClickListener(null);
    tvBusinessPhoneClickable = null;
    tvBottomTextClickable.setOnClickListener(null);
    tvBottomTextClickable = null;
    layoutUserInfoClickable.setOnClickListener(null);
    layoutUserInfoClickable = null;
  }
}
