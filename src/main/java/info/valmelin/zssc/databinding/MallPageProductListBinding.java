/*
 * Wraps the mall product list layout so callers reach its toolbar, title, event pager with
 * indicator, swipe-to-load list and my-mall button through typed fields instead of repeated
 * lookups. Either inflate overload builds the view tree and ends in bind, or a caller hands an
 * already inflated root to bind directly. bind resolves each required child by id in a fixed order
 * and wraps the included header and footer views in their own binding types. If a child is absent,
 * it throws with the resource name of the first one it could not find.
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
import com.jalvato.common.widget.AutoScrollViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

public final class MallPageProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyMall;

  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final RelativeLayout rlMyMall;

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

  @NonNull
  public final AutoScrollViewPager vpEvent;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private MallPageProductListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMyMall,
      @NonNull ViewPagerIndicator indicator, @NonNull RelativeLayout rlMyMall,
      @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull AutoScrollViewPager vpEvent) {
    this.rootView = rootView;
    this.btnMyMall = btnMyMall;
    this.indicator = indicator;
    this.rlMyMall = rlMyMall;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.vpEvent = vpEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallPageProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPageProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so it can derive layout params for
    // the root while attaching stays under this method's control. A true attachToParent therefore
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.mall_page_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPageProductListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is set
    // before each search, so after a break it names the first missing view in lookup order; with
    // both title and toolbar absent, the message names title.
    missingId: {
      id = R.id.btn_my_mall;
      // findChildViewById returns null rather than throwing when nothing matches, which is what
      // each null check below relies on.
      TextView btnMyMall = ViewBindings.findChildViewById(rootView, id);
      if (btnMyMall == null) {
        break missingId;
      }

      id = R.id.indicator;
      ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_my_mall;
      RelativeLayout rlMyMall = ViewBindings.findChildViewById(rootView, id);
      if (rlMyMall == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The footer is found as a plain View and passed to LayoutClassicFooterBinding.bind, so the
      // field holds that binding rather than the raw view.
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

      id = R.id.vp_event;
      AutoScrollViewPager vpEvent = ViewBindings.findChildViewById(rootView, id);
      if (vpEvent == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type passes all
      // lookups and then fails here with a ClassCastException.
      return new MallPageProductListBinding((LinearLayout) rootView, btnMyMall, indicator, rlMyMall,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          title, toolbar, vpEvent);
    }
    // getResourceName turns the numeric id into a readable name, so the exception names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
