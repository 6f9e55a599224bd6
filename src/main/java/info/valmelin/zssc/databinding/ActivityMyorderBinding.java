/*
 * Gives typed access to the twenty-one required views of the activity_myorder layout, most of them
 * TextViews. inflate creates the tree from the layout resource and always passes its root to bind.
 * bind checks the children one at a time in a fixed order, leaves at the first that is absent, and
 * otherwise builds the instance through the private constructor. Fields are final and public, so
 * callers read and update the views directly, and each binding belongs to the single tree it was
 * built from. Failure to find a child throws, so no partly filled binding can exist.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityMyorderBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so callers get only the TextView API for it whatever it looks like on
   * screen.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * The lookup result is assigned to RelativeLayout, so if rl_transport_info is declared as
   * another class, bind throws ClassCastException instead of reporting it missing.
   */
  @NonNull
  public final RelativeLayout rlTransportInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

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
  public final ImageView v1;

  @NonNull
  public final ImageView v2;

  /**
   * The twenty-one view parameters follow the field declarations one to one; adding or removing a
   * view means changing the fields, these parameters, the assignments and the matching lookup and
   * call in bind together.
   */
  private ActivityMyorderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RelativeLayout rlTransportInfo, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvTransportNum, @NonNull TextView tvTransportNumTip,
      @NonNull TextView txtAddress, @NonNull TextView txtAddressName, @NonNull TextView txtFreight,
      @NonNull TextView txtOrderNo, @NonNull TextView txtOrderPrice, @NonNull TextView txtOrderTime,
      @NonNull TextView txtPayWay, @NonNull TextView txtPayWayTip, @NonNull TextView txtPhone,
      @NonNull TextView txtStatus, @NonNull TextView txtTime, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtTransportType, @NonNull ImageView v1, @NonNull ImageView v2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rlTransportInfo = rlTransportInfo;
    this.title = title;
    this.toolbar = toolbar;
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
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root for it; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_myorder, parent, false);
    // addView runs only when attachToParent is true; otherwise the caller owns placing the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // With twenty checks in sequence, only the first failure is seen: if txt_phone and txt_status
    // are both absent, the error names txt_phone, and txt_status surfaces only once txt_phone
    // exists.
    missingId: {
      id = R.id.btn_confirm;
      // A null result, not an exception, marks a missing view; the exception comes later from the
      // code after this block.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rl_transport_info;
      RelativeLayout rlTransportInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTransportInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Casting to LinearLayout needs the layout's top element to be one; every child is non-null
      // at this point because each lookup above ended in a break on null.
      return new ActivityMyorderBinding((LinearLayout) rootView, btnConfirm, rlTransportInfo,
          title, toolbar, tvTransportNum, tvTransportNumTip, txtAddress, txtAddressName, txtFreight,
          txtOrderNo, txtOrderPrice, txtOrderTime, txtPayWay, txtPayWayTip, txtPhone, txtStatus,
          txtTime, txtTotalPrice, txtTransportType, v1, v2);
    }
    // id was last set just before the failed lookup, so getResourceName turns it into the full
    // package:id/name form for that one view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name, so a crash
    // report shows which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
