/*
 * Binds the activity_category_home layout: a LinearLayout root holding a toolbar, a title, a
 * RelativeLayout with a TextView, a SwipeToLoadLayout with its RecyclerView target, and two
 * included sub-layouts. The included header and footer are not exposed as raw views. bind finds
 * each one and wraps it in its own binding class, so callers reach their children through
 * swipeRefreshHeader and swipeLoadMoreFooter. As in the neighbouring bindings, inflate feeds bind,
 * and bind yields one fully populated instance or throws naming the first id it could not find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public final class ActivityCategoryHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyMall;

  @NonNull
  public final RelativeLayout rlMyMall;

  /**
   * Holds the footer's binding object, not the footer view itself; its views are reached through
   * that binding's own fields.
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
   * Called only from bind, with both nested bindings already built.
   */
  private ActivityCategoryHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMyMall,
      @NonNull RelativeLayout rlMyMall, @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnMyMall = btnMyMall;
    this.rlMyMall = rlMyMall;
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
  public static ActivityCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always sees the inflated root; the later addView to parent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_category_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_my_mall;
      TextView btnMyMall = ViewBindings.findChildViewById(rootView, id);
      if (btnMyMall == null) {
        break missingId;
      }

      id = R.id.rl_my_mall;
      RelativeLayout rlMyMall = ViewBindings.findChildViewById(rootView, id);
      if (rlMyMall == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by LayoutClassicFooterBinding.bind.
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // If LayoutClassicFooterBinding.bind throws, the exception propagates out of this method
      // unchanged and skips the message built below.
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // The header is wrapped the same way; this nested bind runs before swipe_target is looked
      // up, so a failure inside the header surfaces before any later missing id.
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

      // The nested bindings are passed in place of the found views, matching the field types.
      return new ActivityCategoryHomeBinding((LinearLayout) rootView, btnMyMall, rlMyMall,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          title, toolbar);
    }
    // id still holds the last id tried. For example, if the RecyclerView is absent, id is
    // R.id.swipe_target and the message reads Missing required view with ID: followed by a name of
    // the form package:id/swipe_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
