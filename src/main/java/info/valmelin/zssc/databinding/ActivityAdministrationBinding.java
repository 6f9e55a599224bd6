/*
 * Binds the administration layout to typed fields: a RecyclerView, a SwipeToLoadLayout with a
 * refresh header, a load-more footer and a NestedScrollView target, plus a title, a toolbar and
 * three TextViews. inflate creates the views from R.layout.activity_administration and hands the
 * root to bind. bind checks the ten children by id, in a fixed order, and returns one fully
 * populated instance or throws naming the first missing id. The header and footer become nested
 * bindings whose own fields hold their inner views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public final class ActivityAdministrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTdmp;

  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  /**
   * Typed as NestedScrollView. The generic lookup in bind casts to this type, so if the view with
   * id swipe_target is of another class, bind fails with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final NestedScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvZwmp;

  private ActivityAdministrationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTdmp, @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader,
      @NonNull NestedScrollView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvInvite,
      @NonNull TextView tvSearch, @NonNull TextView tvZwmp) {
    this.rootView = rootView;
    this.rvTdmp = rvTdmp;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvInvite = tvInvite;
    this.tvSearch = tvSearch;
    this.tvZwmp = tvZwmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root rather than the parent. The
    // flag is honored by the addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_administration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdministrationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_tdmp;
      RecyclerView rvTdmp = ViewBindings.findChildViewById(rootView, id);
      if (rvTdmp == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // Found as a plain View, then wrapped by LayoutClassicFooterBinding.bind only after the null
      // check passes, so a missing footer is reported with its own id here.
      View swipe_load_more_footer = ViewBindings.findChildViewById(rootView, id);
      if (swipe_load_more_footer == null) {
        break missingId;
      }
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipe_load_more_footer);

      id = R.id.swipe_refresh_header;
      // Same pattern for the refresh header: check existence first, then build the
      // LayoutTwitterHeaderBinding from the found view.
      View swipe_refresh_header = ViewBindings.findChildViewById(rootView, id);
      if (swipe_refresh_header == null) {
        break missingId;
      }
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipe_refresh_header);

      id = R.id.swipe_target;
      // The lookup's generic return type is inferred from this declaration, which is where the
      // NestedScrollView cast happens.
      NestedScrollView swipeTarget = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_zwmp;
      TextView tvZwmp = ViewBindings.findChildViewById(rootView, id);
      if (tvZwmp == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. Argument order must match the constructor's.
      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActivityAdministrationBinding((LinearLayout) rootView, rvTdmp,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          title, toolbar, tvInvite, tvSearch, tvZwmp);
    }
    // Worked example: with every view present except tv_search, the block is left with id =
    // R.id.tv_search, and the exception text ends in "<package>:id/tv_search". tv_zwmp is never
    // looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
