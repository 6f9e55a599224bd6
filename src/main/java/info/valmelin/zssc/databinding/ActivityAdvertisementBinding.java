/*
 * Binds the advertisement layout to typed fields: a search EditText, a FrameLayout, a toolbar, and
 * a SwipeToLoadLayout with a RecyclerView target, a refresh header and a load-more footer. inflate
 * creates the views from R.layout.activity_advertisement and passes the root to bind. bind
 * resolves the seven children by id, in a fixed order, and either returns one instance or throws
 * naming the first missing id. The header and footer are wrapped in their own binding classes, so
 * their inner views are reached through those nested objects.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public final class ActivityAdvertisementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flTabbar;

  /**
   * Nested binding built from the view found under R.id.swipe_load_more_footer; the footer's
   * children are read through it.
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
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance. Every argument has passed a null check
   * there.
   */
  private ActivityAdvertisementBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flTabbar, @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flTabbar = flTabbar;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is this layout's root, not the parent.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_tabbar;
      FrameLayout flTabbar = ViewBindings.findChildViewById(rootView, id);
      if (flTabbar == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // Only existence is checked on this plain View. The typed footer binding is created from it
      // on the following line, after the check.
      View swipe_load_more_footer = ViewBindings.findChildViewById(rootView, id);
      if (swipe_load_more_footer == null) {
        break missingId;
      }
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipe_load_more_footer);

      id = R.id.swipe_refresh_header;
      // Same order for the header: a failed lookup breaks out before
      // LayoutTwitterHeaderBinding.bind is ever called.
      View swipe_refresh_header = ViewBindings.findChildViewById(rootView, id);
      if (swipe_refresh_header == null) {
        break missingId;
      }
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipe_refresh_header);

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The LinearLayout cast fails with
      // ClassCastException if the layout's root is another class.
      return new ActivityAdvertisementBinding((LinearLayout) rootView, etSearch, flTabbar,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          toolbar);
    }
    // Example: if et_search is absent, the very first lookup breaks out with id = R.id.et_search.
    // The message reads "Missing required view with ID: <package>:id/et_search", and no other view
    // is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
