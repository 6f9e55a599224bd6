/*
 * Binds the activity_ordering_info layout, whose root is a LinearLayout, to 15 typed view fields,
 * among them a RecyclerView, a Toolbar and ten TextViews. inflate builds the tree from the layout
 * resource and passes its root to bind. bind finds each child by id in a fixed order, aborting at
 * the first one that is absent, and only then calls the private constructor. The result holds
 * final references only and has no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityOrderingInfoBinding implements ViewBinding {
  /**
   * Root LinearLayout, obtained in bind by casting the view it is given; a layout whose root has
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor; bind passes only views it
   * has found, so none is null on a binding it returns.
   */
  @NonNull
  public final ImageView ivCheckoutQRCode;

  @NonNull
  public final LinearLayout llCheckoutPerson;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView rvOrderingStatusBill;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBillNum;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvCheckoutPerson;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeskNum;

  @NonNull
  public final TextView tvFlavors;

  @NonNull
  public final TextView tvMealNum;

  @NonNull
  public final TextView tvOrderingId;

  @NonNull
  public final TextView tvTitlePrint;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so only bind, after its null checks, can create an instance; ten parameters are
   * TextViews, so the argument order in bind's final call must line up with this list, as a swap
   * would compile and bind the wrong view.
   */
  private ActivityOrderingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckoutQRCode, @NonNull LinearLayout llCheckoutPerson,
      @NonNull LinearLayout llTotal, @NonNull RecyclerView rvOrderingStatusBill,
      @NonNull Toolbar toolbar, @NonNull TextView tvBillNum, @NonNull TextView tvBusinessName,
      @NonNull TextView tvCheckoutPerson, @NonNull TextView tvDate, @NonNull TextView tvDeskNum,
      @NonNull TextView tvFlavors, @NonNull TextView tvMealNum, @NonNull TextView tvOrderingId,
      @NonNull TextView tvTitlePrint, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivCheckoutQRCode = ivCheckoutQRCode;
    this.llCheckoutPerson = llCheckoutPerson;
    this.llTotal = llTotal;
    this.rvOrderingStatusBill = rvOrderingStatusBill;
    this.toolbar = toolbar;
    this.tvBillNum = tvBillNum;
    this.tvBusinessName = tvBusinessName;
    this.tvCheckoutPerson = tvCheckoutPerson;
    this.tvDate = tvDate;
    this.tvDeskNum = tvDeskNum;
    this.tvFlavors = tvFlavors;
    this.tvMealNum = tvMealNum;
    this.tvOrderingId = tvOrderingId;
    this.tvTitlePrint = tvTitlePrint;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns on every call the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means layout_ attributes on the root element are not applied,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets parent-specific layout params apply; the
    // root is attached below only when attachToParent is true, and then parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_ordering_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The 15 lookups run in declaration order and the first null ends the scan, so the exception
   * names the earliest missing view in this order, not every missing view.
   */
  @NonNull
  public static ActivityOrderingInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_CheckoutQRCode;
      ImageView ivCheckoutQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutQRCode == null) {
        break missingId;
      }

      id = R.id.ll_CheckoutPerson;
      LinearLayout llCheckoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (llCheckoutPerson == null) {
        break missingId;
      }

      id = R.id.ll_Total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rv_OrderingStatusBill;
      // The lookup result takes the declared type unchecked, so a view that has this id but is not
      // a RecyclerView throws ClassCastException here rather than the missing-view exception.
      RecyclerView rvOrderingStatusBill = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderingStatusBill == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_BillNum;
      TextView tvBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNum == null) {
        break missingId;
      }

      id = R.id.tv_BusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_CheckoutPerson;
      TextView tvCheckoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutPerson == null) {
        break missingId;
      }

      id = R.id.tv_Date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_DeskNum;
      TextView tvDeskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskNum == null) {
        break missingId;
      }

      id = R.id.tv_Flavors;
      TextView tvFlavors = ViewBindings.findChildViewById(rootView, id);
      if (tvFlavors == null) {
        break missingId;
      }

      id = R.id.tv_MealNum;
      TextView tvMealNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMealNum == null) {
        break missingId;
      }

      id = R.id.tv_OrderingId;
      TextView tvOrderingId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderingId == null) {
        break missingId;
      }

      id = R.id.tv_TitlePrint;
      TextView tvTitlePrint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrint == null) {
        break missingId;
      }

      id = R.id.tv_Total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all 15 lookups returned non-null views; the cast of rootView is where a
      // root that is not a LinearLayout fails.
      return new ActivityOrderingInfoBinding((LinearLayout) rootView, ivCheckoutQRCode,
          llCheckoutPerson, llTotal, rvOrderingStatusBill, toolbar, tvBillNum, tvBusinessName,
          tvCheckoutPerson, tvDate, tvDeskNum, tvFlavors, tvMealNum, tvOrderingId, tvTitlePrint,
          tvTotal);
    }
    // For a missing tv_Total, getResourceName yields a package:type/entry name ending in
    // id/tv_Total, so the message keeps the id's mixed case.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException carrying that resource name, not as an
    // inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
