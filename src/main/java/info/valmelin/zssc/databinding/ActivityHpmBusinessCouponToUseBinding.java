/*
 * Gives typed access to the views of the activity_hpm_business_coupon_to_use layout, whose
 * LinearLayout root holds five LinearLayouts, a Toolbar and four TextViews. Both inflate overloads
 * pass their root to bind, which is also public for roots inflated elsewhere. bind checks the ten
 * ids one after another and constructs the binding only when every view exists, so the @NonNull
 * fields hold real views from the moment the binding is returned. getRoot returns the very view
 * that was passed to bind, so the root seen later and the one bound are one object.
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

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessCouponToUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five LinearLayout fields share a type, so bind tells them apart solely by id; which field
   * receives which view depends entirely on the ids in the layout.
   */
  @NonNull
  public final LinearLayout llBusinessCard;

  @NonNull
  public final LinearLayout llDiscountCard;

  @NonNull
  public final LinearLayout llDiscountCardLimitGoods;

  @NonNull
  public final LinearLayout llWriteOff;

  @NonNull
  public final LinearLayout llWriteOffUserList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field name follows the id tv_applay_for_join looked up in bind, so both spellings must
   * stay in step.
   */
  @NonNull
  public final TextView tvApplayForJoin;

  @NonNull
  public final TextView tvBusinessCardLimitGoods;

  @NonNull
  public final TextView tvBusinessCardUserRecord;

  @NonNull
  public final TextView tvCancelToJoin;

  private ActivityHpmBusinessCouponToUseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBusinessCard, @NonNull LinearLayout llDiscountCard,
      @NonNull LinearLayout llDiscountCardLimitGoods, @NonNull LinearLayout llWriteOff,
      @NonNull LinearLayout llWriteOffUserList, @NonNull Toolbar toolbar,
      @NonNull TextView tvApplayForJoin, @NonNull TextView tvBusinessCardLimitGoods,
      @NonNull TextView tvBusinessCardUserRecord, @NonNull TextView tvCancelToJoin) {
    this.rootView = rootView;
    this.llBusinessCard = llBusinessCard;
    this.llDiscountCard = llDiscountCard;
    this.llDiscountCardLimitGoods = llDiscountCardLimitGoods;
    this.llWriteOff = llWriteOff;
    this.llWriteOffUserList = llWriteOffUserList;
    this.toolbar = toolbar;
    this.tvApplayForJoin = tvApplayForJoin;
    this.tvBusinessCardLimitGoods = tvBusinessCardLimitGoods;
    this.tvBusinessCardUserRecord = tvBusinessCardUserRecord;
    this.tvCancelToJoin = tvCancelToJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessCouponToUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is inflated without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessCouponToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does, only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_hpm_business_coupon_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessCouponToUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break out of this block leaves id holding the first
    // absent view in this order.
    missingId: {
      id = R.id.ll_business_card;
      LinearLayout llBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessCard == null) {
        break missingId;
      }

      id = R.id.ll_discount_card;
      LinearLayout llDiscountCard = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountCard == null) {
        break missingId;
      }

      id = R.id.ll_discount_card_limit_goods;
      LinearLayout llDiscountCardLimitGoods = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountCardLimitGoods == null) {
        break missingId;
      }

      id = R.id.ll_write_off;
      LinearLayout llWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (llWriteOff == null) {
        break missingId;
      }

      id = R.id.ll_write_off_user_list;
      LinearLayout llWriteOffUserList = ViewBindings.findChildViewById(rootView, id);
      if (llWriteOffUserList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_applay_for_join;
      TextView tvApplayForJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvApplayForJoin == null) {
        break missingId;
      }

      id = R.id.tv_business_card_limit_goods;
      TextView tvBusinessCardLimitGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardLimitGoods == null) {
        break missingId;
      }

      id = R.id.tv_business_card_user_record;
      TextView tvBusinessCardUserRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardUserRecord == null) {
        break missingId;
      }

      id = R.id.tv_cancel_to_join;
      TextView tvCancelToJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelToJoin == null) {
        break missingId;
      }

      // All ten views were found by this point; the cast still throws ClassCastException when the
      // root is not a LinearLayout.
      return new ActivityHpmBusinessCouponToUseBinding((LinearLayout) rootView, llBusinessCard,
          llDiscountCard, llDiscountCardLimitGoods, llWriteOff, llWriteOffUserList, toolbar,
          tvApplayForJoin, tvBusinessCardLimitGoods, tvBusinessCardUserRecord, tvCancelToJoin);
    }
    // A missing ll_business_card, for example, ends in NullPointerException("Missing required view
    // with ID: info.valmelin.zssc:id/ll_business_card"). No partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding whose @NonNull
    // fields are unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
