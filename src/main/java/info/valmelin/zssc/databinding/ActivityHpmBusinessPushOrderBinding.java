/*
 * Binds the activity_hpm_business_push_order layout to typed fields: the push button, three
 * EditTexts, the spinner, two arrow images, three LinearLayouts, two RecyclerViews, two
 * SmartRefreshLayouts and the toolbar. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves every required id under that root and builds the object only if all
 * fifteen are found. A missing id stops bind with a NullPointerException that names it, so a
 * layout edit that drops or renames one of these ids fails at bind time instead of at first use.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

/**
 * Instances are created only by bind, so every field below holds a view found in the same inflated
 * tree.
 */
public final class ActivityHpmBusinessPushOrderBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose top element is another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPush;

  @NonNull
  public final EditText etAskFor;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final ImageView ivArrowGroups;

  @NonNull
  public final ImageView ivArrowRiders;

  @NonNull
  public final LinearLayout llGroupPush;

  @NonNull
  public final LinearLayout llNormalPush;

  @NonNull
  public final LinearLayout llRiderPush;

  @NonNull
  public final RecyclerView rvOrderPushGroup;

  @NonNull
  public final RecyclerView rvOrderPushRiders;

  @NonNull
  public final Spinner spPushChoose;

  @NonNull
  public final SmartRefreshLayout srfOrderPushGroup;

  @NonNull
  public final SmartRefreshLayout srfOrderPushRiders;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is stored once in a final field, so a binding stays tied to the tree it was built
   * from; a re-inflated layout needs a new binding.
   */
  private ActivityHpmBusinessPushOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnPush,
      @NonNull EditText etAskFor, @NonNull EditText etMoney, @NonNull EditText etTime,
      @NonNull ImageView ivArrowGroups, @NonNull ImageView ivArrowRiders,
      @NonNull LinearLayout llGroupPush, @NonNull LinearLayout llNormalPush,
      @NonNull LinearLayout llRiderPush, @NonNull RecyclerView rvOrderPushGroup,
      @NonNull RecyclerView rvOrderPushRiders, @NonNull Spinner spPushChoose,
      @NonNull SmartRefreshLayout srfOrderPushGroup, @NonNull SmartRefreshLayout srfOrderPushRiders,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.etAskFor = etAskFor;
    this.etMoney = etMoney;
    this.etTime = etTime;
    this.ivArrowGroups = ivArrowGroups;
    this.ivArrowRiders = ivArrowRiders;
    this.llGroupPush = llGroupPush;
    this.llNormalPush = llNormalPush;
    this.llRiderPush = llRiderPush;
    this.rvOrderPushGroup = rvOrderPushGroup;
    this.rvOrderPushRiders = rvOrderPushRiders;
    this.spPushChoose = spPushChoose;
    this.srfOrderPushGroup = srfOrderPushGroup;
    this.srfOrderPushRiders = srfOrderPushRiders;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root that bind received, the top of the tree that holds every bound field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent; with no container, LayoutInflater builds no layout params, so the
   * root's layout_ attributes from the XML are not applied to it.
   */
  @NonNull
  public static ActivityHpmBusinessPushOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because that branch calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityHpmBusinessPushOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent's type while still returning this layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_hpm_business_push_order, parent, false);
    // Attaching only after inflation keeps root pointing at the layout's LinearLayout in both
    // branches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fifteen required ids under rootView in a fixed order and stops at the first one
   * that is not found.
   */
  @NonNull
  public static ActivityHpmBusinessPushOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed;
      // reordering these pairs changes which name an error reports but not whether bind succeeds.
      id = R.id.btn_Push;
      Button btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.et_AskFor;
      EditText etAskFor = ViewBindings.findChildViewById(rootView, id);
      if (etAskFor == null) {
        break missingId;
      }

      id = R.id.et_Money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_Time;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow_groups;
      ImageView ivArrowGroups = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGroups == null) {
        break missingId;
      }

      id = R.id.iv_arrow_riders;
      ImageView ivArrowRiders = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRiders == null) {
        break missingId;
      }

      id = R.id.ll_group_push;
      LinearLayout llGroupPush = ViewBindings.findChildViewById(rootView, id);
      if (llGroupPush == null) {
        break missingId;
      }

      id = R.id.ll_normal_push;
      LinearLayout llNormalPush = ViewBindings.findChildViewById(rootView, id);
      if (llNormalPush == null) {
        break missingId;
      }

      id = R.id.ll_rider_push;
      LinearLayout llRiderPush = ViewBindings.findChildViewById(rootView, id);
      if (llRiderPush == null) {
        break missingId;
      }

      id = R.id.rv_order_push_group;
      RecyclerView rvOrderPushGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderPushGroup == null) {
        break missingId;
      }

      id = R.id.rv_order_push_riders;
      RecyclerView rvOrderPushRiders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderPushRiders == null) {
        break missingId;
      }

      id = R.id.sp_push_choose;
      Spinner spPushChoose = ViewBindings.findChildViewById(rootView, id);
      if (spPushChoose == null) {
        break missingId;
      }

      id = R.id.srf_order_push_group;
      SmartRefreshLayout srfOrderPushGroup = ViewBindings.findChildViewById(rootView, id);
      if (srfOrderPushGroup == null) {
        break missingId;
      }

      id = R.id.srf_order_push_riders;
      SmartRefreshLayout srfOrderPushRiders = ViewBindings.findChildViewById(rootView, id);
      if (srfOrderPushRiders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, so the constructor never receives
      // null.
      return new ActivityHpmBusinessPushOrderBinding((LinearLayout) rootView, btnPush, etAskFor,
          etMoney, etTime, ivArrowGroups, ivArrowRiders, llGroupPush, llNormalPush, llRiderPush,
          rvOrderPushGroup, rvOrderPushRiders, spPushChoose, srfOrderPushGroup, srfOrderPushRiders,
          toolbar);
    }
    // Turns the failing int id into its resource name for the message; for example, if btn_Push is
    // found but et_AskFor is not, id holds R.id.et_AskFor and the name has the form
    // package:id/et_AskFor.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets either a full object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
