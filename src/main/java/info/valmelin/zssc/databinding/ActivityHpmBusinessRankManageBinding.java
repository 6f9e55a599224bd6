/*
 * Binds the activity_hpm_business_rank_manage layout, exposing the add-role LinearLayout, the
 * RecyclerView, its SmartRefreshLayout, the title TextView and the toolbar. Both inflate overloads
 * inflate without attaching through the inflater and then call bind on the resulting root. bind
 * looks up the five ids in order and returns a binding only if all of them exist. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id not found.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

/**
 * Only bind creates instances, so all five view fields are non-null and come from one tree.
 */
public final class ActivityHpmBusinessRankManageBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddRole;

  @NonNull
  public final RecyclerView rvRankManage;

  @NonNull
  public final SmartRefreshLayout srfRankManage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpmBusinessRankManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddRole, @NonNull RecyclerView rvRankManage,
      @NonNull SmartRefreshLayout srfRankManage, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.llAddRole = llAddRole;
    this.rvRankManage = rvRankManage;
    this.srfRankManage = srfRankManage;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessRankManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root then gets no layout params from the
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessRankManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; if attachToParent is true the root is added by hand, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_hpm_business_rank_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessRankManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing id; id is updated before each
      // lookup so the thrown message names the id that failed.
      id = R.id.ll_add_role;
      LinearLayout llAddRole = ViewBindings.findChildViewById(rootView, id);
      if (llAddRole == null) {
        break missingId;
      }

      id = R.id.rv_rank_manage;
      RecyclerView rvRankManage = ViewBindings.findChildViewById(rootView, id);
      if (rvRankManage == null) {
        break missingId;
      }

      id = R.id.srf_rank_manage;
      SmartRefreshLayout srfRankManage = ViewBindings.findChildViewById(rootView, id);
      if (srfRankManage == null) {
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

      // All five lookups succeeded, so every argument is non-null.
      return new ActivityHpmBusinessRankManageBinding((LinearLayout) rootView, llAddRole,
          rvRankManage, srfRankManage, title, toolbar);
    }
    // Example: a layout without title stops after srf_rank_manage succeeds, leaving id as
    // R.id.title, and the message names it as package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
