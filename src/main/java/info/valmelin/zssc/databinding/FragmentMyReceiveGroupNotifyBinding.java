/*
 * Binds the fragment_my_receive_group_notify layout: a LinearLayout root holding a
 * SwipeToLoadLayout, its RecyclerView swipe target, and two included layouts used as the refresh
 * header and the load-more footer. bind finds each child by id in a fixed order. The header and
 * footer views are passed to their own binding classes, and those binding objects are stored
 * instead of the raw views. A missing id stops the search and raises a NullPointerException naming
 * it.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public final class FragmentMyReceiveGroupNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a view, so the footer's inner views are reached through this
   * field's own members.
   */
  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private FragmentMyReceiveGroupNotifyBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReceiveGroupNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReceiveGroupNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_receive_group_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReceiveGroupNotifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.swipe_load_more_footer;
      // The footer is looked up as a plain View because it is the root of an included layout. Its
      // concrete type is handled by LayoutClassicFooterBinding.bind.
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The footer is wrapped right after its lookup, so any exception raised inside that bind
      // surfaces before the header is searched.
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // Same pattern as the footer: the header view is wrapped in LayoutTwitterHeaderBinding
      // before the search moves on to swipe_target.
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // Here the SwipeToLoadLayout is a child of the root, so it is found by id like the others.
      // In FragmentMySellProductsBinding it is the root itself.
      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      return new FragmentMyReceiveGroupNotifyBinding((LinearLayout) rootView,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    // id still holds the last id tried, so the reported name is the first view missing in the
    // order footer, header, target, swipe layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
