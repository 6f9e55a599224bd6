/*
 * Binds the activity_order_detail2 layout to typed view fields. Either inflate overload builds the
 * view tree from the layout resource and passes its root to bind. bind looks up 31 child views by
 * id in a fixed order and builds a binding only if every one is found. Otherwise it throws with
 * the resource name of the first id that came back null. The instance keeps no state beyond these
 * final references, so callers read the views straight from its public fields.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ActivityOrderDetail2Binding implements ViewBinding {
  /**
   * Top view of the layout, stored after bind casts its argument to LinearLayout; a layout whose
   * root has another class fails in bind with ClassCastException, not later.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor; because bind passes
   * only views it has already checked against null, none is null on a returned binding.
   */
  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final RoundedImageView ivPortrait;

  @NonNull
  public final LinearLayout llDjq;

  @NonNull
  public final LinearLayout llFahuoshijian;

  @NonNull
  public final LinearLayout llMeiyouwuliu;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final LinearLayout llProductContainer;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llStatusContainer;

  @NonNull
  public final LinearLayout llWanchengshijian;

  @NonNull
  public final LinearLayout llWuliu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConnectMj;

  @NonNull
  public final TextView tvDjq;

  @NonNull
  public final TextView tvDjqName;

  @NonNull
  public final TextView tvExpressArea;

  @NonNull
  public final TextView tvExpressTime;

  @NonNull
  public final TextView tvFahuoshijian;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShipType;

  @NonNull
  public final TextView tvWanchengshijian;

  /**
   * Private, so bind is the only way to build an instance and the null checks cannot be skipped;
   * most parameters share a type, so the argument order in bind's final call must match this list
   * exactly, as a swap would still compile and bind the wrong view.
   */
  private ActivityOrderDetail2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnStatus,
      @NonNull RoundedImageView ivPortrait, @NonNull LinearLayout llDjq,
      @NonNull LinearLayout llFahuoshijian, @NonNull LinearLayout llMeiyouwuliu,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llPayWay,
      @NonNull LinearLayout llProductContainer, @NonNull LinearLayout llShop,
      @NonNull LinearLayout llStatusContainer, @NonNull LinearLayout llWanchengshijian,
      @NonNull LinearLayout llWuliu, @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvConnectMj, @NonNull TextView tvDjq, @NonNull TextView tvDjqName,
      @NonNull TextView tvExpressArea, @NonNull TextView tvExpressTime,
      @NonNull TextView tvFahuoshijian, @NonNull TextView tvFreight, @NonNull TextView tvName,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTime, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayWay, @NonNull TextView tvPeopleName, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvShipType, @NonNull TextView tvWanchengshijian) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.ivPortrait = ivPortrait;
    this.llDjq = llDjq;
    this.llFahuoshijian = llFahuoshijian;
    this.llMeiyouwuliu = llMeiyouwuliu;
    this.llPayTime = llPayTime;
    this.llPayWay = llPayWay;
    this.llProductContainer = llProductContainer;
    this.llShop = llShop;
    this.llStatusContainer = llStatusContainer;
    this.llWanchengshijian = llWanchengshijian;
    this.llWuliu = llWuliu;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvConnectMj = tvConnectMj;
    this.tvDjq = tvDjq;
    this.tvDjqName = tvDjqName;
    this.tvExpressArea = tvExpressArea;
    this.tvExpressTime = tvExpressTime;
    this.tvFahuoshijian = tvFahuoshijian;
    this.tvFreight = tvFreight;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvPayWay = tvPayWay;
    this.tvPeopleName = tvPeopleName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvShipType = tvShipType;
    this.tvWanchengshijian = tvWanchengshijian;
  }

  /**
   * Returns the same LinearLayout on every call: the view that was handed to bind, whether it came
   * from inflate or from a caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not resolved against
   * any container and the root is left unattached.
   */
  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params for the root
    // while keeping it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_order_detail2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; the
    // root is added before bind runs, so it is already in the parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 31 required children one by one under rootView and stops at the first one that is
   * missing, without looking at the rest.
   */
  @NonNull
  public static ActivityOrderDetail2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block is left only by its return or by a break, so the code after it runs just
    // when some lookup returned null, and id then still holds that lookup's id.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed;
      // assigning it after the lookup would report the previous id instead.
      id = R.id.btn_status;
      // The generic result is assigned to the declared type without a check, so a view with this
      // id but of another class fails here with ClassCastException, not with the missing-view
      // message.
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundedImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_djq;
      LinearLayout llDjq = ViewBindings.findChildViewById(rootView, id);
      if (llDjq == null) {
        break missingId;
      }

      id = R.id.ll_fahuoshijian;
      LinearLayout llFahuoshijian = ViewBindings.findChildViewById(rootView, id);
      if (llFahuoshijian == null) {
        break missingId;
      }

      id = R.id.ll_meiyouwuliu;
      LinearLayout llMeiyouwuliu = ViewBindings.findChildViewById(rootView, id);
      if (llMeiyouwuliu == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.ll_productContainer;
      LinearLayout llProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProductContainer == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_status_container;
      LinearLayout llStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatusContainer == null) {
        break missingId;
      }

      id = R.id.ll_wanchengshijian;
      LinearLayout llWanchengshijian = ViewBindings.findChildViewById(rootView, id);
      if (llWanchengshijian == null) {
        break missingId;
      }

      id = R.id.ll_wuliu;
      LinearLayout llWuliu = ViewBindings.findChildViewById(rootView, id);
      if (llWuliu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_connect_mj;
      TextView tvConnectMj = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectMj == null) {
        break missingId;
      }

      id = R.id.tv_djq;
      TextView tvDjq = ViewBindings.findChildViewById(rootView, id);
      if (tvDjq == null) {
        break missingId;
      }

      id = R.id.tv_djq_name;
      TextView tvDjqName = ViewBindings.findChildViewById(rootView, id);
      if (tvDjqName == null) {
        break missingId;
      }

      id = R.id.tv_express_area;
      TextView tvExpressArea = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressArea == null) {
        break missingId;
      }

      id = R.id.tv_express_time;
      TextView tvExpressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTime == null) {
        break missingId;
      }

      id = R.id.tv_fahuoshijian;
      TextView tvFahuoshijian = ViewBindings.findChildViewById(rootView, id);
      if (tvFahuoshijian == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_people_name;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shipType;
      TextView tvShipType = ViewBindings.findChildViewById(rootView, id);
      if (tvShipType == null) {
        break missingId;
      }

      id = R.id.tv_wanchengshijian;
      TextView tvWanchengshijian = ViewBindings.findChildViewById(rootView, id);
      if (tvWanchengshijian == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the cast of rootView is the point where a root
      // that is not a LinearLayout fails.
      return new ActivityOrderDetail2Binding((LinearLayout) rootView, btnStatus, ivPortrait,
          llDjq, llFahuoshijian, llMeiyouwuliu, llPayTime, llPayWay, llProductContainer, llShop,
          llStatusContainer, llWanchengshijian, llWuliu, toolbar, tvAddress, tvConnectMj, tvDjq,
          tvDjqName, tvExpressArea, tvExpressTime, tvFahuoshijian, tvFreight, tvName, tvOrderNum,
          tvOrderTime, tvPayTime, tvPayWay, tvPeopleName, tvPhone, tvPrice, tvShipType,
          tvWanchengshijian);
    }
    // getResourceName turns the int into a package:type/entry string, so a missing tv_phone yields
    // a message ending in id/tv_phone; when both btn_status and tv_phone are absent, only
    // btn_status is named, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
