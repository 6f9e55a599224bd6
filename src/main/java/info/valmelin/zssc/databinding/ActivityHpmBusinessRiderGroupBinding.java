/*
 * Binds the activity_hpm_business_rider_group layout: the add-group ImageView, the RecyclerView,
 * its SmartRefreshLayout, the title TextView and the toolbar. The inflate overloads build the tree
 * without letting the inflater attach it, optionally add the root to a parent, and then call bind.
 * bind checks the five ids in a fixed order and creates the binding only when every one is
 * present. Otherwise it throws a NullPointerException whose message carries the missing id's
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

/**
 * Constructed only through bind, so its five view fields are always non-null and share one root.
 */
public final class ActivityHpmBusinessRiderGroupBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a layout with another top element fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddGroup;

  @NonNull
  public final RecyclerView rvRiderGroup;

  @NonNull
  public final SmartRefreshLayout srfRiderGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpmBusinessRiderGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddGroup, @NonNull RecyclerView rvRiderGroup,
      @NonNull SmartRefreshLayout srfRiderGroup, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivAddGroup = ivAddGroup;
    this.rvRiderGroup = rvRiderGroup;
    this.srfRiderGroup = srfRiderGroup;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessRiderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached and without layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessRiderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects;
    // parent is used only for layout params here.
    View root = inflater.inflate(R.layout.activity_hpm_business_rider_group, parent, false);
    // Adding by hand requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessRiderGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so when any lookup fails the break leaves that id for
      // the error message.
      id = R.id.iv_add_group;
      ImageView ivAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGroup == null) {
        break missingId;
      }

      id = R.id.rv_rider_group;
      RecyclerView rvRiderGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvRiderGroup == null) {
        break missingId;
      }

      id = R.id.srf_rider_group;
      SmartRefreshLayout srfRiderGroup = ViewBindings.findChildViewById(rootView, id);
      if (srfRiderGroup == null) {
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

      // Reached only if all five lookups returned views.
      return new ActivityHpmBusinessRiderGroupBinding((LinearLayout) rootView, ivAddGroup,
          rvRiderGroup, srfRiderGroup, title, toolbar);
    }
    // Example: if iv_add_group and rv_rider_group are found but srf_rider_group is not, id is
    // R.id.srf_rider_group and the message names it as package:id/srf_rider_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
