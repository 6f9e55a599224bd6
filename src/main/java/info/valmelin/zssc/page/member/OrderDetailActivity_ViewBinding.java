/*
 * Connects OrderDetailActivity's annotated fields to the views of its layout and wires two of them
 * to its onClick. The constructor looks each view up by id in the source view, which by default is
 * the window's decor view, and fails if a view is absent or of the wrong type. The transport row
 * and the confirm button get debouncing click listeners that forward the clicked view to
 * target.onClick, and both are kept here so unbind can detach those listeners. unbind works once:
 * it clears the target reference and every bound field, and a second call throws.
 */
package info.valmelin.zssc.page.member;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvato.common.widget.RoundedImageViewCompat;

import info.valmelin.zssc.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View rlTransportInfoView;
  private View btnConfirmView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the whole window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here because the same view also gets a click listener; castView
    // then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.rl_transport_info, "field 'rl_transport_info' and method 'onClick'");
    target.rl_transport_info = Utils.castView(view, R.id.rl_transport_info, "field 'rl_transport_info'", RelativeLayout.class);
    rlTransportInfoView = view;
    // Quick repeated taps are ignored by the debouncing listener; the view is handed to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_address_name = Utils.findRequiredViewAsType(source, R.id.txt_address_name, "field 'txt_address_name'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", RoundedImageViewCompat.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_quantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'txt_quantity'", TextView.class);
    target.txt_freight = Utils.findRequiredViewAsType(source, R.id.txt_freight, "field 'txt_freight'", TextView.class);
    target.txt_order_price = Utils.findRequiredViewAsType(source, R.id.txt_order_price, "field 'txt_order_price'", TextView.class);
    target.txt_order_time = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'txt_order_time'", TextView.class);
    target.txt_pay_way = Utils.findRequiredViewAsType(source, R.id.txt_pay_way, "field 'txt_pay_way'", TextView.class);
    target.txt_transport_type = Utils.findRequiredViewAsType(source, R.id.txt_transport_type, "field 'txt_transport_type'", TextView.class);
    target.txt_total_price = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txt_total_price'", TextView.class);
    target.txt_order_no = Utils.findRequiredViewAsType(source, R.id.txt_order_no, "field 'txt_order_no'", TextView.class);
    target.txt_pay_way_tip = Utils.findRequiredViewAsType(source, R.id.txt_pay_way_tip, "field 'txt_pay_way_tip'", TextView.class);
    target.txt_transport_type_tip = Utils.findRequiredViewAsType(source, R.id.txt_transport_type_tip, "field 'txt_transport_type_tip'", TextView.class);
    target.tv_transport_num_tip = Utils.findRequiredViewAsType(source, R.id.tv_transport_num_tip, "field 'tv_transport_num_tip'", TextView.class);
    target.tv_transport_num = Utils.findRequiredViewAsType(source, R.id.tv_transport_num, "field 'tv_transport_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Prevents a second unbind: the target is read into a local and its field cleared before the
    // views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_transport_info = null;
    target.txt_address_name = null;
    target.txt_phone = null;
    target.txt_address = null;
    target.img_product = null;
    target.txt_name = null;
    target.txt_price = null;
    target.txt_quantity = null;
    target.txt_freight = null;
    target.txt_order_price = null;
    target.txt_order_time = null;
    target.txt_pay_way = null;
    target.txt_transport_type = null;
    target.txt_total_price = null;
    target.txt_order_no = null;
    target.txt_pay_way_tip = null;
    target.txt_transport_type_tip = null;
    target.tv_transport_num_tip = null;
    target.tv_transport_num = null;
    target.btn_confirm = null;
    target.txt_status = null;
    target.txt_time = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    rlTransportInfoView.setOnClickListener(null);
    rlTransportInfoView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
