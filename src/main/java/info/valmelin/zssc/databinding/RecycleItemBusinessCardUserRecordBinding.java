/*
 * Binds a user record row with a rounded image and five text views under a LinearLayout root.
 * inflate creates the row and passes the root to bind. bind resolves each child by ID in a fixed
 * sequence and, on the first one that is null, leaves the labeled block with that ID so the error
 * names it. Otherwise it builds an instance whose final fields callers read to fill the row.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemBusinessCardUserRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRechargeRecode;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRecord;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it passes
   * only non-null views.
   */
  private RecycleItemBusinessCardUserRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivImg, @NonNull TextView tvBuyTime, @NonNull TextView tvPhone,
      @NonNull TextView tvRechargeRecode, @NonNull TextView tvUserName,
      @NonNull TextView tvUserRecord) {
    this.rootView = rootView;
    this.rivImg = rivImg;
    this.tvBuyTime = tvBuyTime;
    this.tvPhone = tvPhone;
    this.tvRechargeRecode = tvRechargeRecode;
    this.tvUserName = tvUserName;
    this.tvUserRecord = tvUserRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBusinessCardUserRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attach false, leaving the returned root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBusinessCardUserRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-compatible LayoutParams.
    // addView then attaches it only on request, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.recycle_item_business_card_user_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBusinessCardUserRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The assignment to RoundedImageView is unchecked, so a mismatched view type under riv_img
      // throws ClassCastException before the null check runs.
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, R.id.riv_img);
      if (rivImg == null) {
        id = R.id.riv_img;
        break missingId;
      }

      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, R.id.tv_buy_time);
      if (tvBuyTime == null) {
        id = R.id.tv_buy_time;
        break missingId;
      }

      TextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tv_phone);
      if (tvPhone == null) {
        id = R.id.tv_phone;
        break missingId;
      }

      // Six lookups run in sequence. If both tv_recharge_recode and tv_user_name were missing, the
      // break here means tv_user_name is never searched for or reported.
      TextView tvRechargeRecode = ViewBindings.findChildViewById(rootView, R.id.tv_recharge_recode);
      if (tvRechargeRecode == null) {
        id = R.id.tv_recharge_recode;
        break missingId;
      }

      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }

      TextView tvUserRecord = ViewBindings.findChildViewById(rootView, R.id.tv_user_record);
      if (tvUserRecord == null) {
        id = R.id.tv_user_record;
        break missingId;
      }

      // All six children were found. rootView must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new RecycleItemBusinessCardUserRecordBinding((LinearLayout) rootView, rivImg,
          tvBuyTime, tvPhone, tvRechargeRecode, tvUserName, tvUserRecord);
    }
    // For example, a missing tv_phone gives "Missing required view with ID:
    // info.valmelin.zssc:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
