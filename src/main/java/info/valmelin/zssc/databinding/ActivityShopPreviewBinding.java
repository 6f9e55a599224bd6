/*
 * Binds the shop preview screen (R.layout.activity_shop_preview) to typed fields, including two
 * nested bindings for the refresh header and the load-more footer. inflate builds the tree and
 * calls bind, which looks up nine ids in order. For the header and footer, bind wraps the found
 * view in that layout's own binding before moving on. Any null lookup breaks to the throw with the
 * pending id, and only a complete set reaches the private constructor.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ScrollRecyclerView;

public final class ActivityShopPreviewBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LinearLayout llBottom;

  /**
   * Held as a binding rather than a View, so the footer's children are reached through it and the
   * footer view itself through its getRoot.
   */
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  public final ScrollRecyclerView swipeTarget;

  public final SwipeToLoadLayout swipeToLoadLayout;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView tvJiaMeng;

  public final TextView tvKeFu;

  private ActivityShopPreviewBinding(
      LinearLayout rootView,
      LinearLayout llBottom,
      LayoutClassicFooterBinding swipeLoadMoreFooter,
      LayoutTwitterHeaderBinding swipeRefreshHeader,
      ScrollRecyclerView swipeTarget,
      SwipeToLoadLayout swipeToLoadLayout,
      TextView title,
      Toolbar toolbar,
      TextView tvJiaMeng,
      TextView tvKeFu) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvJiaMeng = tvJiaMeng;
    this.tvKeFu = tvKeFu;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShopPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShopPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShopPreviewBinding bind(View rootView) {
    int id;
    missingId:
    {
      // ll_Bottom, tv_JiaMeng and tv_KeFu keep mixed case, so they must match the layout's id
      // attributes exactly, capital letters included.
      id = R.id.ll_Bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }
      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before swipe_refresh_header is
      // searched. So anything the footer binding's bind throws surfaces before the remaining ids
      // are checked.
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipeLoadMoreFooter);
      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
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
      id = R.id.tv_JiaMeng;
      TextView tvJiaMeng = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaMeng == null) {
        break missingId;
      }
      id = R.id.tv_KeFu;
      TextView tvKeFu = ViewBindings.findChildViewById(rootView, id);
      if (tvKeFu == null) {
        break missingId;
      }
      return new ActivityShopPreviewBinding((LinearLayout) rootView, llBottom,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          title, toolbar, tvJiaMeng, tvKeFu);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null, because
    // the nested bind calls never change it.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
