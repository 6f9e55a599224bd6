/*
 * Binds the activity_hpm_business_staff_old layout to typed fields: an ExpandableListView, a
 * toolbar and six text views. Callers either inflate through this class or pass an existing tree
 * to bind. bind resolves each id in a fixed order and builds the instance only when every view is
 * present. Otherwise it throws with the name of the first id that could not be found. Instances
 * are immutable and tied to the tree they were bound from, and getRoot returns that tree's
 * LinearLayout root.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessStaffOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view found by bind under the root. It is never null, since bind throws instead of
   * building an instance with a missing view.
   */
  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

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
   * Private, so bind is the only way to create an instance, and only after all eight lookups have
   * succeeded.
   */
  private ActivityHpmBusinessStaffOldBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvApplyRecord, @NonNull TextView tvGroup,
      @NonNull TextView tvInvite, @NonNull TextView tvInviteRecord, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.title = title;
    this.toolbar = toolbar;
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

  @NonNull
  public static ActivityHpmBusinessStaffOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessStaffOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent says. The parent's role here is limited
    // to layout params, and attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_hpm_business_staff_old, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessStaffOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path.
    // At that point id still holds the lookup that returned null.
    missingId: {
      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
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

      id = R.id.tv_ApplyRecord;
      TextView tvApplyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRecord == null) {
        break missingId;
      }

      id = R.id.tv_Group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_Invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_InviteRecord;
      TextView tvInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRecord == null) {
        break missingId;
      }

      id = R.id.tv_NoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another type fails here with
      // ClassCastException.
      return new ActivityHpmBusinessStaffOldBinding((LinearLayout) rootView, expandableListView,
          title, toolbar, tvApplyRecord, tvGroup, tvInvite, tvInviteRecord, tvNoData);
    }
    // Example: if expandableListView, title and toolbar are found but tv_ApplyRecord is not, the
    // exception names tv_ApplyRecord's resource, and tv_Group and the ids after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
