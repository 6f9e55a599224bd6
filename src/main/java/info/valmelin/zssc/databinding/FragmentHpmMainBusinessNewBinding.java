/*
 * Binds the fragment_hpm_main_business_new layout, whose root is a CoordinatorLayout holding an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, an ImageView and a RecyclerView. Both
 * inflate overloads lead into bind, which finds the five children by ID in a fixed order and only
 * then builds the binding, whose fields are all final. The one-argument inflate passes no parent,
 * so the root gets no layout params from a parent and stays detached. A missing child stops
 * binding with a NullPointerException that carries that child's resource name.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import info.valmelin.zssc.R;

public final class FragmentHpmMainBusinessNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the CoordinatorLayout type so callers
   * need no cast.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView ivImg;

  public final RecyclerView rvBusiness;

  public final Toolbar toolbar;

  private FragmentHpmMainBusinessNewBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar, ImageView ivImg, RecyclerView rvBusiness,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivImg = ivImg;
    this.rvBusiness = rvBusiness;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentHpmMainBusinessNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHpmMainBusinessNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root view; when
    // attachToParent is true the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hpm_main_business_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHpmMainBusinessNewBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run appBar, collapsing_toolbar, iv_img, rv_business, toolbar; when several are
    // absent, only the earliest in this order is reported, because the first break ends the
    // search.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rv_business;
      RecyclerView rvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rvBusiness == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; otherwise a
      // ClassCastException is thrown here even though every child was found.
      return new FragmentHpmMainBusinessNewBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, ivImg, rvBusiness, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
