/*
 * Gives typed access to the views of the activity_hpm_business_class layout, whose LinearLayout
 * root holds four RecyclerViews, two SmartRefreshLayouts, a TabLayout, a Toolbar and two
 * TextViews. Callers get an instance from either inflate overload or from bind on an already
 * inflated root, and every path runs the same bind checks. bind searches rootView for ten ids in a
 * fixed order and builds the binding only after all are found, so every public field is non-null
 * once construction succeeds. The fields are final and set once, so the binding holds the same
 * view objects for its whole life.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBusiness;

  @NonNull
  public final RecyclerView recyclerViewBusinessClass;

  /**
   * refreshLayout1 and refreshLayout2, like the RecyclerView fields, are told apart only by their
   * ids; views of the same type with swapped ids would bind without any error.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout1;

  @NonNull
  public final SmartRefreshLayout refreshLayout2;

  @NonNull
  public final RecyclerView rvHotGoods;

  @NonNull
  public final RecyclerView rvYouLikes;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTextYouLikes;

  private ActivityHpmBusinessClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewBusiness,
      @NonNull RecyclerView recyclerViewBusinessClass,
      @NonNull SmartRefreshLayout refreshLayout1, @NonNull SmartRefreshLayout refreshLayout2,
      @NonNull RecyclerView rvHotGoods, @NonNull RecyclerView rvYouLikes,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvTextYouLikes) {
    this.rootView = rootView;
    this.recyclerViewBusiness = recyclerViewBusiness;
    this.recyclerViewBusinessClass = recyclerViewBusinessClass;
    this.refreshLayout1 = refreshLayout1;
    this.refreshLayout2 = refreshLayout2;
    this.rvHotGoods = rvHotGoods;
    this.rvYouLikes = rvYouLikes;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvTextYouLikes = tvTextYouLikes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent during inflation, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed on as false so the inflater does not attach the root. The root is
    // attached only by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hpm_business_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id first, so if several views are absent the break reports
    // the earliest one in this sequence, e.g. recyclerView_Business before toolbar.
    missingId: {
      id = R.id.recyclerView_Business;
      RecyclerView recyclerViewBusiness = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBusiness == null) {
        break missingId;
      }

      id = R.id.recyclerView_BusinessClass;
      RecyclerView recyclerViewBusinessClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBusinessClass == null) {
        break missingId;
      }

      id = R.id.refreshLayout1;
      SmartRefreshLayout refreshLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout1 == null) {
        break missingId;
      }

      id = R.id.refreshLayout2;
      SmartRefreshLayout refreshLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_HotGoods;
      RecyclerView rvHotGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvHotGoods == null) {
        break missingId;
      }

      id = R.id.rv_you_likes;
      RecyclerView rvYouLikes = ViewBindings.findChildViewById(rootView, id);
      if (rvYouLikes == null) {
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

      id = R.id.tv_text_you_likes;
      TextView tvTextYouLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYouLikes == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // of the layout is not a LinearLayout.
      return new ActivityHpmBusinessClassBinding((LinearLayout) rootView, recyclerViewBusiness,
          recyclerViewBusinessClass, refreshLayout1, refreshLayout2, rvHotGoods, rvYouLikes,
          tabLayout, title, toolbar, tvTextYouLikes);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing tabLayout
    // gives the message Missing required view with ID: info.valmelin.zssc:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
