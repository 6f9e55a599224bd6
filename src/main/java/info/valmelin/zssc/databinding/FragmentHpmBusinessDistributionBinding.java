/*
 * Gives typed access to the six views of the fragment_hpm_business_distribution layout: one
 * ExpandableListView and five text views. An inflate overload builds the tree and passes the root
 * to bind. bind looks up expandableListView, tv_apply_record, tv_group, tv_invite,
 * tv_invite_record and tv_no_data in that order and constructs the binding only when all are
 * present. Otherwise it throws with the resource name of the first missing id, so the lookup order
 * decides which problem is reported.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentHpmBusinessDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView tvApplyRecord;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteRecord;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private; bind is the only caller and passes six views it has already null-checked.
   */
  private FragmentHpmBusinessDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull TextView tvApplyRecord,
      @NonNull TextView tvGroup, @NonNull TextView tvInvite, @NonNull TextView tvInviteRecord,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.tvApplyRecord = tvApplyRecord;
    this.tvGroup = tvGroup;
    this.tvInvite = tvInvite;
    this.tvInviteRecord = tvInviteRecord;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentHpmBusinessDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmBusinessDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value as the inflated root; attaching, if asked, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_hpm_business_distribution, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmBusinessDistributionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.tv_apply_record;
      TextView tvApplyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRecord == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_record;
      TextView tvInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRecord == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentHpmBusinessDistributionBinding((LinearLayout) rootView, expandableListView,
          tvApplyRecord, tvGroup, tvInvite, tvInviteRecord, tvNoData);
    }
    // Example: with tv_group, tv_invite and tv_no_data all missing, the block exits at tv_group,
    // so id is R.id.tv_group and the later two go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
