/*
 * Binds the member account page layout, exposing its toolbar, portrait image, expandable list,
 * eighteen named child views in all, and a LinearLayout root as typed fields. inflate builds the
 * tree and calls bind, or a caller passes an existing root to bind. bind looks up each child in
 * declaration order, stops at the first one it cannot find, and throws naming it. Otherwise, it
 * passes all eighteen to the private constructor together with the cast root.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class MemberPageAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final RoundedImageView imgPortrait;

  @NonNull
  public final LinearLayout llBalanceDetail;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llFanlide;

  @NonNull
  public final LinearLayout llJiaoyi;

  @NonNull
  public final LinearLayout llMycode;

  @NonNull
  public final LinearLayout llTixian;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  /**
   * tvBalance2 and tvWithdraw2 are separate views with their own ids, and both are required, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvBalance2;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdraw2;

  @NonNull
  public final TextView txtName;

  /**
   * Many parameters share a type, so swapping two LinearLayout or TextView arguments here or at
   * the call in bind would still compile but would bind the wrong views to the fields.
   */
  private MemberPageAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull RoundedImageView imgPortrait,
      @NonNull LinearLayout llBalanceDetail, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llFanlide, @NonNull LinearLayout llJiaoyi, @NonNull LinearLayout llMycode,
      @NonNull LinearLayout llTixian, @NonNull Toolbar toolbar, @NonNull TextView tvBalance,
      @NonNull TextView tvBalance2, @NonNull TextView tvCharge, @NonNull TextView tvCoupon,
      @NonNull TextView tvPhone, @NonNull TextView tvWait, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdraw2, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.imgPortrait = imgPortrait;
    this.llBalanceDetail = llBalanceDetail;
    this.llBank = llBank;
    this.llFanlide = llFanlide;
    this.llJiaoyi = llJiaoyi;
    this.llMycode = llMycode;
    this.llTixian = llTixian;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvBalance2 = tvBalance2;
    this.tvCharge = tvCharge;
    this.tvCoupon = tvCoupon;
    this.tvPhone = tvPhone;
    this.tvWait = tvWait;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdraw2 = tvWithdraw2;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.member_page_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPageAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it at the first absent view. If both
    // ll_bank and tv_coupon are missing, the error names ll_bank because it is searched earlier.
    missingId: {
      id = R.id.expandableListView;
      // findChildViewById searches below the root and returns null when no match exists, which the
      // null checks depend on.
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      // The generic lookup is cast on assignment, so a view that is not a RoundedImageView under
      // this id throws ClassCastException rather than breaking to the missing-id path.
      RoundedImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.ll_balance_detail;
      LinearLayout llBalanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceDetail == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_fanlide;
      LinearLayout llFanlide = ViewBindings.findChildViewById(rootView, id);
      if (llFanlide == null) {
        break missingId;
      }

      id = R.id.ll_jiaoyi;
      LinearLayout llJiaoyi = ViewBindings.findChildViewById(rootView, id);
      if (llJiaoyi == null) {
        break missingId;
      }

      id = R.id.ll_mycode;
      LinearLayout llMycode = ViewBindings.findChildViewById(rootView, id);
      if (llMycode == null) {
        break missingId;
      }

      id = R.id.ll_tixian;
      LinearLayout llTixian = ViewBindings.findChildViewById(rootView, id);
      if (llTixian == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This expects the androidx appcompat Toolbar; a view of another Toolbar class under this id
      // fails the same cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance2;
      TextView tvBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance2 == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw2;
      TextView tvWithdraw2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw2 == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the LinearLayout cast of the root is the
      // last point that can fail.
      return new MemberPageAccountBinding((LinearLayout) rootView, expandableListView, imgPortrait,
          llBalanceDetail, llBank, llFanlide, llJiaoyi, llMycode, llTixian, toolbar, tvBalance,
          tvBalance2, tvCharge, tvCoupon, tvPhone, tvWait, tvWithdraw, tvWithdraw2, txtName);
    }
    // The message carries the full resource name in package:type/entry form, for example
    // info.valmelin.zssc:id/tv_phone when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so any caller that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
