/*
 * Binds the fragment_my_send_group_notify layout: a LinearLayout root containing a
 * SwipeToLoadLayout, a RecyclerView swipe target, and included refresh header and load-more footer
 * layouts. bind searches for the four children by id in a fixed order and wraps the two included
 * views in their own binding objects. It builds the instance only when all four are present.
 * Otherwise it throws a NullPointerException naming the first absent id, and the later ids are
 * never searched.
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

public final class FragmentMySendGroupNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included footer's binding object, not its root view, so the footer's inner views are
   * reached through this field's members.
   */
  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private FragmentMySendGroupNotifyBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMySendGroupNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySendGroupNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_send_group_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySendGroupNotifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.swipe_load_more_footer;
      // The included layout's root is found as a plain View, and its type is checked later by
      // LayoutClassicFooterBinding.bind.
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
      // The header is wrapped as soon as it is found. Its binding object, not the view, is what
      // the constructor receives.
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // Unlike the sell products layout, the swipe layout here sits below a LinearLayout root, so
      // an ordinary id lookup finds it.
      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed. Another root type
      // would throw ClassCastException here.
      return new FragmentMySendGroupNotifyBinding((LinearLayout) rootView,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    // For example, if swipe_target is absent, the footer and header are found and wrapped, id is
    // left as swipe_target, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
