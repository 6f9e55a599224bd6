/*
 * Binds the fragment_my_sell_products layout, whose root is itself a SwipeToLoadLayout containing
 * a RecyclerView target and included header and footer layouts. bind looks up the footer, header
 * and target in that order, wraps the two included views in their own binding classes, and then
 * builds the instance. A missing id ends in a NullPointerException naming it. Because the root is
 * the swipe layout, one object fills both rootView and swipeToLoadLayout.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public final class FragmentMySellProductsBinding implements ViewBinding {
  @NonNull
  private final SwipeToLoadLayout rootView;

  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Refers to the same view as rootView, so getRoot and this field return the same object.
   */
  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private FragmentMySellProductsBinding(@NonNull SwipeToLoadLayout rootView,
      @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public SwipeToLoadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySellProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySellProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflate always uses attach false and adds to the parent only on
    // request. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_my_sell_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySellProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The footer is wrapped before the header lookup, so an exception from the footer's own bind
      // stops everything that follows.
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

      // findChildViewById only searches below the root, so a lookup for the root's own id would
      // return null. The swipe layout is therefore taken by casting the root, which throws
      // ClassCastException for any other root type.
      SwipeToLoadLayout swipeToLoadLayout = (SwipeToLoadLayout) rootView;

      return new FragmentMySellProductsBinding((SwipeToLoadLayout) rootView,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    // Only the footer, header or target ids can reach this point, because the root cast has no id
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
