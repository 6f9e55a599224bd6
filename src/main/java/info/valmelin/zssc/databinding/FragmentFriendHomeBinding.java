/*
 * Binds the fragment_friend_home layout, a FrameLayout root, into 18 typed fields. These cover
 * frames, images, linear layouts and text views, a SwipeToLoadLayout with its ScrollRecyclerView
 * target, and a plain View. Either inflate overload inflates the layout and hands the root to
 * bind, which looks up each required child by id in a fixed order and builds the binding only when
 * all are present. The footer and header views are not stored as views; each is wrapped in its own
 * binding class, so callers reach their children through those nested bindings. On the first
 * missing id bind throws, and no partial binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ScrollRecyclerView;

public final class FragmentFriendHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flBackbg;

  @NonNull
  public final FrameLayout flKefu;

  @NonNull
  public final LinearLayout flShare;

  @NonNull
  public final FrameLayout flShareBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSy;

  @NonNull
  public final LinearLayout llToolbarContent;

  /**
   * Holds a nested binding built by LayoutClassicFooterBinding.bind from the
   * swipe_load_more_footer view, rather than the view itself.
   */
  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  /**
   * Holds a nested binding built by LayoutTwitterHeaderBinding.bind from the swipe_refresh_header
   * view, rather than the view itself.
   */
  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final ScrollRecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSpgl;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the v_bg id.
   */
  @NonNull
  public final View vBg;

  private FragmentFriendHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flBackbg, @NonNull FrameLayout flKefu, @NonNull LinearLayout flShare,
      @NonNull FrameLayout flShareBg, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull ImageView ivShare, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSy,
      @NonNull LinearLayout llToolbarContent,
      @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader, @NonNull ScrollRecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvSpgl, @NonNull View vBg) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flBackbg = flBackbg;
    this.flKefu = flKefu;
    this.flShare = flShare;
    this.flShareBg = flShareBg;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.llSearch = llSearch;
    this.llSy = llSy;
    this.llToolbarContent = llToolbarContent;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvSearch = tvSearch;
    this.tvSpgl = tvSpgl;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root bind expects. Attaching is then
    // done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friend_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Each null lookup breaks to the throw after this block. With 18 lookups in order, only the
    // first missing id is named, even if later ones are missing too.
    missingId: {
      id = R.id.fl_back;
      // Assigning the generic lookup result to a typed local checks its class, so a view with this
      // id that is not a FrameLayout throws ClassCastException instead of being reported as
      // missing.
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_backbg;
      FrameLayout flBackbg = ViewBindings.findChildViewById(rootView, id);
      if (flBackbg == null) {
        break missingId;
      }

      id = R.id.fl_kefu;
      FrameLayout flKefu = ViewBindings.findChildViewById(rootView, id);
      if (flKefu == null) {
        break missingId;
      }

      id = R.id.fl_share;
      LinearLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.fl_share_bg;
      FrameLayout flShareBg = ViewBindings.findChildViewById(rootView, id);
      if (flShareBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_sy;
      LinearLayout llSy = ViewBindings.findChildViewById(rootView, id);
      if (llSy == null) {
        break missingId;
      }

      id = R.id.ll_toolbarContent;
      LinearLayout llToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContent == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // Looked up as plain View because it is handed to the nested binding's bind rather than
      // stored directly.
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // Runs only once the footer view is known to be non-null and before the remaining lookups,
      // so anything the nested bind throws stops this bind before later ids are checked.
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // Same pattern for the header: the nested binding wraps the view found under
      // swipe_refresh_header once it is known to be non-null.
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      ScrollRecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_spgl;
      TextView tvSpgl = ViewBindings.findChildViewById(rootView, id);
      if (tvSpgl == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has passed, so a root of
      // another class fails with ClassCastException at this point.
      return new FragmentFriendHomeBinding((FrameLayout) rootView, flBack, flBackbg, flKefu,
          flShare, flShareBg, ivBack, ivSearch, ivShare, llSearch, llSy, llToolbarContent,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          tvSearch, tvSpgl, vBg);
    }
    // Runs only after a break, with id still holding the failed lookup, e.g. iv_search when
    // fl_back through iv_back were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
