/*
 * Provides typed references to the twenty child views of the member_page_order_detail layout,
 * mostly TextViews plus a RelativeLayout and two ImageViews under a LinearLayout root. The two
 * inflate overloads inflate that layout and delegate to bind. bind resolves each view by id in one
 * fixed sequence. If any lookup returns null, bind abandons construction and throws a
 * NullPointerException that names the missing id. Otherwise it passes all twenty views and the
 * cast root to the private constructor, which only stores them in final fields for the caller to
 * read.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class MemberPageOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a TextView, not a Button, so the layout's btn_confirm must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RelativeLayout rlTransportInfo;

  @NonNull
  public final TextView tvTransportNum;

  @NonNull
  public final TextView tvTransportNumTip;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressName;

  @NonNull
  public final TextView txtFreight;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtOrderTime;

  @NonNull
  public final TextView txtPayWay;

  @NonNull
  public final TextView txtPayWayTip;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTransportType;

  @NonNull
  public final TextView txtTransportTypeTip;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final ImageView v2;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The constructor itself only assigns the fields.
   */
  private MemberPageOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull RelativeLayout rlTransportInfo,
      @NonNull TextView tvTransportNum, @NonNull TextView tvTransportNumTip,
      @NonNull TextView txtAddress, @NonNull TextView txtAddressName,
      @NonNull TextView txtFreight, @NonNull TextView txtOrderNo,
      @NonNull TextView txtOrderPrice, @NonNull TextView txtOrderTime,
      @NonNull TextView txtPayWay, @NonNull TextView txtPayWayTip,
      @NonNull TextView txtPhone, @NonNull TextView txtStatus, @NonNull TextView txtTime,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtTransportType,
      @NonNull TextView txtTransportTypeTip, @NonNull ImageView v1, @NonNull ImageView v2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rlTransportInfo = rlTransportInfo;
    this.tvTransportNum = tvTransportNum;
    this.tvTransportNumTip = tvTransportNumTip;
    this.txtAddress = txtAddress;
    this.txtAddressName = txtAddressName;
    this.txtFreight = txtFreight;
    this.txtOrderNo = txtOrderNo;
    this.txtOrderPrice = txtOrderPrice;
    this.txtOrderTime = txtOrderTime;
    this.txtPayWay = txtPayWay;
    this.txtPayWayTip = txtPayWayTip;
    this.txtPhone = txtPhone;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTransportType = txtTransportType;
    this.txtTransportTypeTip = txtTransportTypeTip;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the root is created without container layout parameters and is
   * not attached. The caller must add getRoot to the hierarchy itself.
   */
  @NonNull
  public static MemberPageOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPageOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attach is
    // always false. Adding is left to the branch below, which throws when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.member_page_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPageOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twenty ids are checked in the same order as the fields are declared, starting with
    // btn_confirm. Each failed check breaks out of this block. After the break, the constructor is
    // skipped and only the error path after the block runs.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of an unrelated class under btn_confirm throws ClassCastException here instead of taking
      // the missing-id path.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rl_transport_info;
      RelativeLayout rlTransportInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTransportInfo == null) {
        break missingId;
      }

      id = R.id.tv_transport_num;
      TextView tvTransportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportNum == null) {
        break missingId;
      }

      id = R.id.tv_transport_num_tip;
      TextView tvTransportNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportNumTip == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_name;
      TextView txtAddressName = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressName == null) {
        break missingId;
      }

      id = R.id.txt_freight;
      TextView txtFreight = ViewBindings.findChildViewById(rootView, id);
      if (txtFreight == null) {
        break missingId;
      }

      id = R.id.txt_order_no;
      TextView txtOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txt_order_price;
      TextView txtOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      id = R.id.txt_order_time;
      TextView txtOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTime == null) {
        break missingId;
      }

      id = R.id.txt_pay_way;
      TextView txtPayWay = ViewBindings.findChildViewById(rootView, id);
      if (txtPayWay == null) {
        break missingId;
      }

      id = R.id.txt_pay_way_tip;
      TextView txtPayWayTip = ViewBindings.findChildViewById(rootView, id);
      if (txtPayWayTip == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_transport_type;
      TextView txtTransportType = ViewBindings.findChildViewById(rootView, id);
      if (txtTransportType == null) {
        break missingId;
      }

      id = R.id.txt_transport_type_tip;
      TextView txtTransportTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTransportTypeTip == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout. The argument
      // order must match the constructor exactly, since most parameters share the TextView type
      // and a swap would still compile.
      return new MemberPageOrderDetailBinding((LinearLayout) rootView, btnConfirm,
          rlTransportInfo, tvTransportNum, tvTransportNumTip, txtAddress, txtAddressName, txtFreight,
          txtOrderNo, txtOrderPrice, txtOrderTime, txtPayWay, txtPayWayTip, txtPhone, txtStatus,
          txtTime, txtTotalPrice, txtTransportType, txtTransportTypeTip, v1, v2);
    }
    // id holds the first failed lookup. For example, when only txt_phone is missing, the twelve
    // checks before it pass and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
