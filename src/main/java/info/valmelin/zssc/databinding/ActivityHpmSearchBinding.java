/*
 * Binds the activity_hpm_search layout. It gives typed fields for a recycler view, a
 * SmartRefreshLayout, a material TabLayout, a toolbar and a text view, all under a LinearLayout
 * root. Control runs from inflate, which builds the tree from the layout resource, into bind,
 * which looks up the five ids in order. The instance is created only when all five are found; the
 * first missing id ends the lookups and is reported by resource name in a NullPointerException.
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

public final class ActivityHpmSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearchName;

  private ActivityHpmSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvSearchName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSearchName = tvSearchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's root
    // while still giving it layout params for that parent.
    View root = inflater.inflate(R.layout.activity_hpm_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // recyclerView is checked before refreshLayout, so if both are absent only recyclerView is
    // named in the exception.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById is generic, so the declared SmartRefreshLayout type is the cast target;
      // a view of another type under this id throws ClassCastException at this assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_SearchName;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded.
      return new ActivityHpmSearchBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          tabLayout, toolbar, tvSearchName);
    }
    // The message is built from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
