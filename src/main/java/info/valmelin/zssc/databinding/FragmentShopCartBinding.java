/*
 * Inflates the shop-cart fragment layout and binds its fourteen named child views to final fields,
 * so callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * from R.layout.fragment_shop_cart and passes the root to bind. bind looks up each id in a fixed
 * order and wraps the footer and header subviews in their own binding objects. It calls the
 * constructor only when every view has been found. Each field is set once in the private
 * constructor and is not reassigned afterwards.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ShopCartSelectView;

public final class FragmentShopCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreateorder;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout flSelectAllShopCart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llSy;

  @NonNull
  public final ShopCartSelectView selectAllShopCart;

  /**
   * Holds a binding for the footer subview rather than the raw View, so the footer's own children
   * are reached through this object; swipeRefreshHeader below works the same way for the header.
   */
  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvPrice;

  private FragmentShopCartBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCreateorder,
      @NonNull FrameLayout flBack, @NonNull LinearLayout flSelectAllShopCart,
      @NonNull ImageView ivBack, @NonNull LinearLayout llDelete, @NonNull LinearLayout llSy,
      @NonNull ShopCartSelectView selectAllShopCart,
      @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvManager, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnCreateorder = btnCreateorder;
    this.flBack = flBack;
    this.flSelectAllShopCart = flSelectAllShopCart;
    this.ivBack = ivBack;
    this.llDelete = llDelete;
    this.llSy = llSy;
    this.selectAllShopCart = selectAllShopCart;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvDelete = tvDelete;
    this.tvManager = tvManager;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params from the XML are not resolved against any
   * container and the result is returned detached.
   */
  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply LayoutParams for the root, but attachToParent is false
    // here. With attachment on, LayoutInflater returns the parent rather than the inflated root,
    // and bind needs the root, so attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_shop_cart, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere. The view must be a LinearLayout, or the cast
   * at construction throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentShopCartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_createorder;
      TextView btnCreateorder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateorder == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_selectAllShopCart;
      LinearLayout flSelectAllShopCart = ViewBindings.findChildViewById(rootView, id);
      if (flSelectAllShopCart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_sy;
      LinearLayout llSy = ViewBindings.findChildViewById(rootView, id);
      if (llSy == null) {
        break missingId;
      }

      id = R.id.selectAllShopCart;
      ShopCartSelectView selectAllShopCart = ViewBindings.findChildViewById(rootView, id);
      if (selectAllShopCart == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // The footer is looked up as a plain View and then handed to the footer binding's bind,
      // which resolves the footer's own children.
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast is where a root of another type
      // fails.
      return new FragmentShopCartBinding((LinearLayout) rootView, btnCreateorder, flBack,
          flSelectAllShopCart, ivBack, llDelete, llSy, selectAllShopCart, binding_swipeLoadMoreFooter,
          binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout, tvDelete, tvManager, tvPrice);
    }
    // Reached only through a break, when id still holds the id that failed. For example, if
    // tv_delete is absent, the earlier checks pass, id is R.id.tv_delete, and the message ends
    // with its resource name in the form package:id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
