/*
 * Holds typed references to the views of the activity_store_consumption layout, so callers can
 * reach each view without repeating id lookups. inflate builds the view tree from that layout and
 * always passes its root to bind. bind finds each required child by id in a fixed order, and only
 * when every one is present does it pass them all to the private constructor. If any expected id
 * is absent, bind throws instead of returning a partly filled binding, so every public field of a
 * returned binding is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityStoreConsumptionBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id Order_number and keeps that id's capital letter; it is a separate view from
   * orderNumberLayout, which is bound to id orderNumberLayout.
   */
  @NonNull
  public final TextView OrderNumber;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout orderAssembleLayout;

  @NonNull
  public final TextView orderAssembleText;

  @NonNull
  public final LinearLayout orderCostLayout;

  @NonNull
  public final TextView orderCostText;

  @NonNull
  public final LinearLayout orderCouponsLayout;

  @NonNull
  public final TextView orderCouponsText;

  @NonNull
  public final LinearLayout orderFreightLayout;

  @NonNull
  public final TextView orderFreightText;

  @NonNull
  public final LinearLayout orderMoneyLayout;

  @NonNull
  public final TextView orderMoneyText;

  @NonNull
  public final NestedScrollView orderNestedScrollView;

  @NonNull
  public final LinearLayout orderNotesLayout;

  @NonNull
  public final TextView orderNotesText;

  @NonNull
  public final LinearLayout orderNumberLayout;

  @NonNull
  public final LinearLayout orderPackageLayout;

  @NonNull
  public final TextView orderPackageText;

  @NonNull
  public final LinearLayout orderPaymentLayout;

  @NonNull
  public final LinearLayout orderPaymentMethodLayout;

  @NonNull
  public final TextView orderPaymentMethodText;

  @NonNull
  public final TextView orderPaymentText;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final LinearLayout orderTimeLayout;

  @NonNull
  public final TextView orderTimeText;

  /**
   * Bound to id rv_business_order; the binding only holds this RecyclerView and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBusinessOrder;

  /**
   * Bound to id smf_business_order; its type comes from the SmartRefreshLayout library, so that
   * library must be on the classpath for this class to load.
   */
  @NonNull
  public final SmartRefreshLayout smfBusinessOrder;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout's view with id
   * toolbar must be that class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores references and checks nothing itself, so it relies on bind having rejected every
   * null first. Many parameters share a type, so the parameter order must match the argument order
   * in bind's final call; a swap would still compile but wire the wrong view to a field.
   */
  private ActivityStoreConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView OrderNumber, @NonNull ImageView back,
      @NonNull LinearLayout orderAssembleLayout, @NonNull TextView orderAssembleText,
      @NonNull LinearLayout orderCostLayout, @NonNull TextView orderCostText,
      @NonNull LinearLayout orderCouponsLayout, @NonNull TextView orderCouponsText,
      @NonNull LinearLayout orderFreightLayout, @NonNull TextView orderFreightText,
      @NonNull LinearLayout orderMoneyLayout, @NonNull TextView orderMoneyText,
      @NonNull NestedScrollView orderNestedScrollView, @NonNull LinearLayout orderNotesLayout,
      @NonNull TextView orderNotesText, @NonNull LinearLayout orderNumberLayout,
      @NonNull LinearLayout orderPackageLayout, @NonNull TextView orderPackageText,
      @NonNull LinearLayout orderPaymentLayout, @NonNull LinearLayout orderPaymentMethodLayout,
      @NonNull TextView orderPaymentMethodText, @NonNull TextView orderPaymentText,
      @NonNull LinearLayout orderStatusLayout, @NonNull TextView orderStatusText,
      @NonNull LinearLayout orderTimeLayout, @NonNull TextView orderTimeText,
      @NonNull RecyclerView rvBusinessOrder, @NonNull SmartRefreshLayout smfBusinessOrder,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.OrderNumber = OrderNumber;
    this.back = back;
    this.orderAssembleLayout = orderAssembleLayout;
    this.orderAssembleText = orderAssembleText;
    this.orderCostLayout = orderCostLayout;
    this.orderCostText = orderCostText;
    this.orderCouponsLayout = orderCouponsLayout;
    this.orderCouponsText = orderCouponsText;
    this.orderFreightLayout = orderFreightLayout;
    this.orderFreightText = orderFreightText;
    this.orderMoneyLayout = orderMoneyLayout;
    this.orderMoneyText = orderMoneyText;
    this.orderNestedScrollView = orderNestedScrollView;
    this.orderNotesLayout = orderNotesLayout;
    this.orderNotesText = orderNotesText;
    this.orderNumberLayout = orderNumberLayout;
    this.orderPackageLayout = orderPackageLayout;
    this.orderPackageText = orderPackageText;
    this.orderPaymentLayout = orderPaymentLayout;
    this.orderPaymentMethodLayout = orderPaymentMethodLayout;
    this.orderPaymentMethodText = orderPaymentMethodText;
    this.orderPaymentText = orderPaymentText;
    this.orderStatusLayout = orderStatusLayout;
    this.orderStatusText = orderStatusText;
    this.orderTimeLayout = orderTimeLayout;
    this.orderTimeText = orderTimeText;
    this.rvBusinessOrder = rvBusinessOrder;
    this.smfBusinessOrder = smfBusinessOrder;
    this.toolbar = toolbar;
  }

  /**
   * Meets the ViewBinding contract by returning the same object bind received, already typed as
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater makes no layout
   * params for the root from its layout_ attributes.
   */
  @NonNull
  public static ActivityStoreConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root rather than the
    // parent, which is what bind needs; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_store_consumption, parent, false);
    // Attaching is done by hand instead; passing true with a null parent throws
    // NullPointerException at addView, so that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception comes while the root is
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView with ViewBindings.findChildViewById and stops at the
   * first null. The labelled block gives every check one failure path: break missingId skips the
   * return and jumps to the reporting code, with id still holding the id that failed. The label
   * and the String below share the name missingId, which Java allows because labels have their own
   * namespace.
   */
  @NonNull
  public static ActivityStoreConsumptionBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last assigned value can still be read after a break.
    int id;
    missingId: {
      // Lookups run in this fixed order; if both Order_number and toolbar were absent, only
      // Order_number would be reported, because the first break ends the search.
      id = R.id.Order_number;
      TextView OrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (OrderNumber == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.orderAssembleLayout;
      LinearLayout orderAssembleLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAssembleLayout == null) {
        break missingId;
      }

      id = R.id.orderAssembleText;
      TextView orderAssembleText = ViewBindings.findChildViewById(rootView, id);
      if (orderAssembleText == null) {
        break missingId;
      }

      id = R.id.orderCostLayout;
      LinearLayout orderCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderCostLayout == null) {
        break missingId;
      }

      id = R.id.orderCostText;
      TextView orderCostText = ViewBindings.findChildViewById(rootView, id);
      if (orderCostText == null) {
        break missingId;
      }

      id = R.id.orderCouponsLayout;
      LinearLayout orderCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponsLayout == null) {
        break missingId;
      }

      id = R.id.orderCouponsText;
      TextView orderCouponsText = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponsText == null) {
        break missingId;
      }

      id = R.id.orderFreightLayout;
      LinearLayout orderFreightLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderFreightLayout == null) {
        break missingId;
      }

      id = R.id.orderFreightText;
      TextView orderFreightText = ViewBindings.findChildViewById(rootView, id);
      if (orderFreightText == null) {
        break missingId;
      }

      id = R.id.orderMoneyLayout;
      LinearLayout orderMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneyLayout == null) {
        break missingId;
      }

      id = R.id.orderMoneyText;
      TextView orderMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneyText == null) {
        break missingId;
      }

      // Each result is typed by its local variable, so a view that has this id but is not a
      // NestedScrollView throws ClassCastException here instead of taking the missing-id path.
      id = R.id.orderNestedScrollView;
      NestedScrollView orderNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderNestedScrollView == null) {
        break missingId;
      }

      id = R.id.orderNotesLayout;
      LinearLayout orderNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNotesLayout == null) {
        break missingId;
      }

      id = R.id.orderNotesText;
      TextView orderNotesText = ViewBindings.findChildViewById(rootView, id);
      if (orderNotesText == null) {
        break missingId;
      }

      id = R.id.orderNumberLayout;
      LinearLayout orderNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLayout == null) {
        break missingId;
      }

      id = R.id.orderPackageLayout;
      LinearLayout orderPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPackageLayout == null) {
        break missingId;
      }

      id = R.id.orderPackageText;
      TextView orderPackageText = ViewBindings.findChildViewById(rootView, id);
      if (orderPackageText == null) {
        break missingId;
      }

      id = R.id.orderPaymentLayout;
      LinearLayout orderPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentLayout == null) {
        break missingId;
      }

      id = R.id.orderPaymentMethodLayout;
      LinearLayout orderPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.orderPaymentMethodText;
      TextView orderPaymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentMethodText == null) {
        break missingId;
      }

      id = R.id.orderPaymentText;
      TextView orderPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentText == null) {
        break missingId;
      }

      id = R.id.orderStatusLayout;
      LinearLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.orderStatusText;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.orderTimeLayout;
      LinearLayout orderTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeLayout == null) {
        break missingId;
      }

      id = R.id.orderTimeText;
      TextView orderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.rv_business_order;
      RecyclerView rvBusinessOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessOrder == null) {
        break missingId;
      }

      id = R.id.smf_business_order;
      SmartRefreshLayout smfBusinessOrder = ViewBindings.findChildViewById(rootView, id);
      if (smfBusinessOrder == null) {
        break missingId;
      }

      // Last check; reaching the return below means no lookup came back null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only now, after every child has been found, so a missing child is
      // reported before a wrong root type would be.
      return new ActivityStoreConsumptionBinding((ConstraintLayout) rootView, OrderNumber, back,
          orderAssembleLayout, orderAssembleText, orderCostLayout, orderCostText,
          orderCouponsLayout, orderCouponsText, orderFreightLayout, orderFreightText,
          orderMoneyLayout, orderMoneyText, orderNestedScrollView, orderNotesLayout,
          orderNotesText, orderNumberLayout, orderPackageLayout, orderPackageText,
          orderPaymentLayout, orderPaymentMethodLayout, orderPaymentMethodText, orderPaymentText,
          orderStatusLayout, orderStatusText, orderTimeLayout, orderTimeText, rvBusinessOrder,
          smfBusinessOrder, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, if
    // the toolbar lookup failed, the name ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with a message that names the id exposes a layout mismatch at bind time, rather
    // than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
