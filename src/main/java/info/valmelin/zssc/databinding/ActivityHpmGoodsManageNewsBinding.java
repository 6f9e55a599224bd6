/*
 * Binds the views of R.layout.activity_hpm_goods_manage_news, whose root is a ConstraintLayout, to
 * typed public fields along the same path: inflate builds the tree and passes its root to bind,
 * which resolves fifteen child IDs in a fixed order and throws at the first one absent. A returned
 * instance therefore holds a non-null reference for every field, and it keeps no state beyond
 * them.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

/**
 * All fields are final and assigned once by the private constructor, which only bind calls.
 */
public final class ActivityHpmGoodsManageNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView groundingBt;

  @NonNull
  public final ConstraintLayout groundingLayout;

  @NonNull
  public final LinearLayout layoutGoodsStatus;

  @NonNull
  public final LinearLayout layoutGoodsType;

  /**
   * Typed as plain View, so whatever widget the layout places at R.id.lines_1 is accepted without
   * a cast failure.
   */
  @NonNull
  public final View lines1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tabLayout is a LinearLayout bound to R.id.tab_layout, while tabLayout1 is a material TabLayout
   * bound to R.id.tabLayout; the two IDs differ only by an underscore and letter case, so swapping
   * them binds the wrong widget.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvGoodsType;

  /**
   * Stores each argument without checks, relying on bind to have rejected any missing view first.
   */
  private ActivityHpmGoodsManageNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkAll, @NonNull EditText etSearch, @NonNull TextView groundingBt,
      @NonNull ConstraintLayout groundingLayout, @NonNull LinearLayout layoutGoodsStatus,
      @NonNull LinearLayout layoutGoodsType, @NonNull View lines1,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout tabLayout, @NonNull TabLayout tabLayout1, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull TextView tvGoodsStatus,
      @NonNull TextView tvGoodsType) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.etSearch = etSearch;
    this.groundingBt = groundingBt;
    this.groundingLayout = groundingLayout;
    this.layoutGoodsStatus = layoutGoodsStatus;
    this.layoutGoodsType = layoutGoodsType;
    this.lines1 = lines1;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvGoodsType = tvGoodsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmGoodsManageNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since the root is then added to it.
   */
  @NonNull
  public static ActivityHpmGoodsManageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout's own root is returned; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_hpm_goods_manage_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmGoodsManageNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // Every lookup sets id first, so a break here leaves id naming the view that was not found and
    // control goes straight to the throw.
    missingId: {
      id = R.id.check_all;
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive, so this lookup needs the layout to use exactly et_Search,
      // and likewise layout_GoodsStatus, tv_GoodsStatus and the other mixed-case IDs below.
      id = R.id.et_Search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.grounding_bt;
      TextView groundingBt = ViewBindings.findChildViewById(rootView, id);
      if (groundingBt == null) {
        break missingId;
      }

      id = R.id.grounding_layout;
      ConstraintLayout groundingLayout = ViewBindings.findChildViewById(rootView, id);
      if (groundingLayout == null) {
        break missingId;
      }

      id = R.id.layout_GoodsStatus;
      LinearLayout layoutGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsStatus == null) {
        break missingId;
      }

      id = R.id.layout_GoodsType;
      LinearLayout layoutGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsType == null) {
        break missingId;
      }

      id = R.id.lines_1;
      View lines1 = ViewBindings.findChildViewById(rootView, id);
      if (lines1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_GoodsStatus;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_GoodsType;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      // Runs only once all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityHpmGoodsManageNewsBinding((ConstraintLayout) rootView, checkAll, etSearch,
          groundingBt, groundingLayout, layoutGoodsStatus, layoutGoodsType, lines1, recyclerView,
          refreshLayout, tabLayout, tabLayout1, toolbar, toolbarBack, tvGoodsStatus, tvGoodsType);
    }
    // For example, with every view present except tv_GoodsType, id still holds R.id.tv_GoodsType
    // here and the exception message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
