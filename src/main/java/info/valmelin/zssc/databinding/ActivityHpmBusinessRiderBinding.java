/*
 * Binds the activity_hpm_business_rider layout: the group button, a RecyclerView, a
 * SmartRefreshLayout, the toolbar and the no-data TextView. inflate creates the tree under a
 * LinearLayout root, attaches it to a parent only on request, and hands the root to bind. bind
 * fills all five fields or throws a NullPointerException naming the first id it could not find, so
 * the binding never has a null field.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

/**
 * Holds one bound view per required id, all taken from the tree whose root getRoot returns.
 */
public final class ActivityHpmBusinessRiderBinding implements ViewBinding {
  /**
   * Set from bind's argument after a cast, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  private ActivityHpmBusinessRiderBinding(@NonNull LinearLayout rootView, @NonNull Button btnGroup,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessRiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so this form never touches a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root rather than parent; parent,
    // when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_hpm_business_rider, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessRiderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is written to the shared variable before its lookup so that a break carries the id
      // that failed out of the block.
      id = R.id.btn_group;
      Button btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_NoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Only reached after all five lookups found views, in the order btn_group, recyclerView,
      // refreshLayout, toolbar, tv_NoData.
      return new ActivityHpmBusinessRiderBinding((LinearLayout) rootView, btnGroup, recyclerView,
          refreshLayout, toolbar, tvNoData);
    }
    // Example: if tv_NoData alone is missing, the first four lookups pass, id is R.id.tv_NoData,
    // and the message ends with a name of the form package:id/tv_NoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
