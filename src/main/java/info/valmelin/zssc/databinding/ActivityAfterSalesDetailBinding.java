/*
 * Gives an after-sales detail screen typed, non-null references to the views of
 * R.layout.activity_after_sales_detail, so callers can use them without their own lookups. Both
 * inflate overloads build the layout, add it to a parent only when asked, and then hand the root
 * to bind. bind looks up every required child by id in a fixed order. If all are present, it
 * creates the object through the private constructor. The first missing id aborts the lookups with
 * a NullPointerException naming it, and getRoot later exposes the LinearLayout root.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * Instances can only come from bind, because the constructor is private. Every view field is final
 * and is set once, so a returned binding never changes which views it points at.
 */
public final class ActivityAfterSalesDetailBinding implements ViewBinding {
  /**
   * The root is stored as a LinearLayout because bind casts it. A layout whose root is another
   * ViewGroup type would fail in bind with ClassCastException, not with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAfterSalesType;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHandleRemark;

  @NonNull
  public final TextView tvHandleResult;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSpace;

  /**
   * Copies the arguments as given, with no null checks. The non-null guarantee comes from bind,
   * which only calls this after every lookup has succeeded.
   */
  private ActivityAfterSalesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnStatus, @NonNull ImageView ivProduct, @NonNull LinearLayout llSell,
      @NonNull Toolbar toolbar, @NonNull TextView tvAfterSalesType, @NonNull TextView tvAgree,
      @NonNull TextView tvApplyTime, @NonNull TextView tvCancel, @NonNull TextView tvCode,
      @NonNull TextView tvHandleRemark, @NonNull TextView tvHandleResult,
      @NonNull TextView tvHandleTime, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOrderId, @NonNull TextView tvPrice, @NonNull TextView tvReject,
      @NonNull TextView tvRemark, @NonNull TextView tvSpace) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.ivProduct = ivProduct;
    this.llSell = llSell;
    this.toolbar = toolbar;
    this.tvAfterSalesType = tvAfterSalesType;
    this.tvAgree = tvAgree;
    this.tvApplyTime = tvApplyTime;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvHandleRemark = tvHandleRemark;
    this.tvHandleResult = tvHandleResult;
    this.tvHandleTime = tvHandleTime;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvReject = tvReject;
    this.tvRemark = tvRemark;
    this.tvSpace = tvSpace;
  }

  /**
   * Returns the same root object that bind received, so it can be passed to setContentView or
   * added to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root gets no LayoutParams from a container, which
   * suits use as a whole activity's content.
   */
  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a given parent only supplies LayoutParams for
   * the root. Adding happens explicitly below, so a caller passing true for attachToParent must
   * also pass a non-null parent.
   */
  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_after_sales_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned object refers to the views that are now
    // in the parent's hierarchy.
    return bind(root);
  }

  /**
   * The lookups search below rootView, not rootView itself, and stop at the first failure. For
   * example, if both tv_agree and tv_remark are absent, the block exits while id still holds
   * R.id.tv_agree, and only that name reaches the exception.
   */
  @NonNull
  public static ActivityAfterSalesDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_afterSalesType;
      TextView tvAfterSalesType = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSalesType == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_applyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_handleRemark;
      TextView tvHandleRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleRemark == null) {
        break missingId;
      }

      id = R.id.tv_handleResult;
      TextView tvHandleResult = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleResult == null) {
        break missingId;
      }

      id = R.id.tv_handleTime;
      TextView tvHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned a view. The cast is safe for the expected layout
      // and throws ClassCastException otherwise.
      return new ActivityAfterSalesDetailBinding((LinearLayout) rootView, btnStatus, ivProduct,
          llSell, toolbar, tvAfterSalesType, tvAgree, tvApplyTime, tvCancel, tvCode, tvHandleRemark,
          tvHandleResult, tvHandleTime, tvName, tvNum, tvOrderId, tvPrice, tvReject, tvRemark,
          tvSpace);
    }
    // Turns the numeric id into its package:type/entry name so the message says which view is
    // absent, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
