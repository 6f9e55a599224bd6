/*
 * Binds the address-choosing layout to typed fields: a map view, a RecyclerView, and a
 * SwipeToLoadLayout with a refresh header and a load-more footer. inflate creates the views from
 * R.layout.activity_address_choose and hands the root to bind. bind finds each of the seven
 * children by id, in a fixed order, and either builds one instance or throws naming the first
 * missing id. The header and footer are kept as nested bindings rather than plain views, so their
 * inner views are reached through swipeRefreshHeader and swipeLoadMoreFooter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mapapi.map.MapView;

import info.valmelin.zssc.R;

public final class ActivityAddressChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mapView;

  /**
   * A nested binding whose root is the view found under R.id.swipe_load_more_footer, not that View
   * itself.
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
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private ActivityAddressChooseBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView,
      @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed to inflate, so the value returned is
    // always this layout's root. A true flag with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_address_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressChooseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // Looked up as a plain View because only its presence is checked here. Its typed children
      // are resolved by LayoutClassicFooterBinding.bind on the next line, which runs only after
      // this null check passes.
      View swipe_load_more_footer = ViewBindings.findChildViewById(rootView, id);
      if (swipe_load_more_footer == null) {
        break missingId;
      }
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipe_load_more_footer);

      id = R.id.swipe_refresh_header;
      View swipe_refresh_header = ViewBindings.findChildViewById(rootView, id);
      if (swipe_refresh_header == null) {
        break missingId;
      }
      // Same two-step pattern as the footer: the header view must exist before its nested binding
      // is built from it.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityAddressChooseBinding((LinearLayout) rootView, mapView,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          title, toolbar);
    }
    // For example, if only the toolbar is missing, every earlier lookup has passed and id is
    // R.id.toolbar. The message then ends with "<package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
