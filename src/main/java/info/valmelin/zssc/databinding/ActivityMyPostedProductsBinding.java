/*
 * Binds the views of the activity_my_posted_products layout to typed fields for a product list
 * that supports pull-to-refresh and load-more. Besides plain views, it resolves two included
 * layouts, a footer and a header, and wraps each in its own nested binding. bind checks each id in
 * order, creating each nested binding as soon as its include is found. The result holds the
 * OrderRecyclerView used as the swipe target, the SwipeToLoadLayout, the toolbar, a product count
 * text and an add-product button.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.recyclerview.OrderRecyclerView;

public final class ActivityMyPostedProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddNewProduct;

  /**
   * A nested binding for the included footer layout rather than a bare view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  /**
   * Like the footer, the included header is exposed only as its nested binding.
   */
  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final OrderRecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtProductCount;

  private ActivityMyPostedProductsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddNewProduct, @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader,
      @NonNull OrderRecyclerView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull Toolbar toolbar, @NonNull TextView txtProductCount) {
    this.rootView = rootView;
    this.btnAddNewProduct = btnAddNewProduct;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.toolbar = toolbar;
    this.txtProductCount = txtProductCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPostedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPostedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call; the explicit addView below does the attaching, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.activity_my_posted_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPostedProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_new_product;
      TextView btnAddNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewProduct == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // The include's id resolves to the included layout's root, which is why it is fetched as a
      // plain View before being handed to the nested binding.
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The nested bind runs right away, before the next lookup, and any exception it throws
      // passes straight out of this method.
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // Same pattern as the footer: find the included root by its include id, then build the
      // nested binding from it.
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      // Found by its own id like any other child; the generic lookup returns it already typed as
      // OrderRecyclerView.
      OrderRecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_product_count;
      TextView txtProductCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCount == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with the two nested bindings in place of the raw
      // included views.
      return new ActivityMyPostedProductsBinding((LinearLayout) rootView, btnAddNewProduct,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          toolbar, txtProductCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failed lookup is reported; for example, if btn_add_new_product is missing,
    // the later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
