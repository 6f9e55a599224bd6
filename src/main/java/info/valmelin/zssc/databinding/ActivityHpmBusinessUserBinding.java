/*
 * Provides typed fields for the activity_hpm_business_user layout: an ExpandableListView, a
 * toolbar and two text views. Both inflate paths end in bind. bind looks up the four ids in order
 * and constructs the binding only if every one is found. Otherwise it throws naming the first
 * missing id. The LinearLayout root is stored and returned by getRoot.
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

public final class ActivityHpmBusinessUserBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout and never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddUser;

  @NonNull
  public final TextView tvNoData;

  /**
   * Called only from bind, once all four lookups have returned views.
   */
  private ActivityHpmBusinessUserBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddUser, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.toolbar = toolbar;
    this.tvAddUser = tvAddUser;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. Parent only supplies layout params, and the manual
    // attach follows.
    View root = inflater.inflate(R.layout.activity_hpm_business_user, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Since id is set before each null check, breaking out keeps the failing id for the message,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_AddUser;
      TextView tvAddUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUser == null) {
        break missingId;
      }

      id = R.id.tv_NoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityHpmBusinessUserBinding((LinearLayout) rootView, expandableListView,
          toolbar, tvAddUser, tvNoData);
    }
    // Example: if expandableListView and toolbar are found but tv_AddUser is missing, id is
    // R.id.tv_AddUser, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
