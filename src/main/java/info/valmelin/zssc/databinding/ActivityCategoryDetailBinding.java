/*
 * Wraps the activity_category_detail layout, whose root is a LinearLayout, and holds typed
 * references to nine of its child views so callers need no lookups of their own. Either inflate
 * overload turns the layout resource into views and passes the root to bind. bind finds each child
 * by id, checks that it is present and builds one immutable instance through the private
 * constructor. Callers may also call bind directly on a root they inflated themselves. A missing
 * child stops construction with a NullPointerException naming that child's id, so removing or
 * renaming one of these ids in the layout fails at bind time rather than on later use.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvato.common.widget.AutoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

public final class ActivityCategoryDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; every public field below is a view found
   * beneath this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final PercentFrameLayout percentFrameLayout;

  @NonNull
  public final RecyclerView rvSubcategory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AutoScrollViewPager vpEvent;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each stored reference is
   * non-null and fixed for the life of the binding.
   */
  private ActivityCategoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerIndicator indicator, @NonNull ImageView ivChange,
      @NonNull PercentFrameLayout percentFrameLayout, @NonNull RecyclerView rvSubcategory,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager, @NonNull AutoScrollViewPager vpEvent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivChange = ivChange;
    this.percentFrameLayout = percentFrameLayout;
    this.rvSubcategory = rvSubcategory;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.vpEvent = vpEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout, which the ViewBinding interface allows as a
    // covariant return type.
    return rootView;
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // by hand just below, and bind always receives the inflated layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.indicator;
      // findChildViewById is generic, so assigning its result to a ViewPagerIndicator local casts
      // it; a view with this id of another class throws ClassCastException rather than taking the
      // missing-view path.
      ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.percentFrameLayout;
      PercentFrameLayout percentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentFrameLayout == null) {
        break missingId;
      }

      id = R.id.rv_subcategory;
      RecyclerView rvSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubcategory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_event;
      AutoScrollViewPager vpEvent = ViewBindings.findChildViewById(rootView, id);
      if (vpEvent == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, and it runs only after all nine children are
      // found.
      return new ActivityCategoryDetailBinding((LinearLayout) rootView, indicator, ivChange,
          percentFrameLayout, rvSubcategory, tabLayout, title, toolbar, viewPager, vpEvent);
    }
    // id still holds the id whose lookup failed, because each step sets it before searching;
    // getResourceName turns it into a name of the form package:id/iv_change for the message. When
    // two ids are missing, only the earlier one in the lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
