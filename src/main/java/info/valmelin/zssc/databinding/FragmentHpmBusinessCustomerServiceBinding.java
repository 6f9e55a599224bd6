/*
 * Gives typed access to the five views of the fragment_hpm_business_customer_service layout: an
 * ExpandableListView and four text views. Both inflate overloads route through bind, which checks
 * the ids in a fixed order and stops at the first one not found beneath the root. A binding is
 * built only when all five exist, so callers may use every public field directly. A missing view
 * surfaces as a NullPointerException from bind rather than later, when a field is used.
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

public final class FragmentHpmBusinessCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteRecord;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private and fed only by bind, which passes views it has already checked for null.
   */
  private FragmentHpmBusinessCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull TextView tvGroup,
      @NonNull TextView tvInvite, @NonNull TextView tvInviteRecord, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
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
   * Shortcut for inflating without a parent and without attaching.
   */
  @NonNull
  public static FragmentHpmBusinessCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmBusinessCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while still returning that root itself.
    View root = inflater.inflate(R.layout.fragment_hpm_business_customer_service, parent, false);
    // parent must be non-null when this flag is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmBusinessCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentHpmBusinessCustomerServiceBinding((LinearLayout) rootView,
          expandableListView, tvGroup, tvInvite, tvInviteRecord, tvNoData);
    }
    // Trace: if tv_invite and tv_no_data are both absent, the tv_invite lookup breaks out first,
    // so id is R.id.tv_invite and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
