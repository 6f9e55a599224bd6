/*
 * Inflates or wraps the role permissions layout and keeps typed references to its root
 * LinearLayout, its RecyclerView and its Toolbar. Both inflate overloads end in bind, which looks
 * up each child by resource id. bind calls the private constructor only when every lookup
 * succeeds; otherwise it throws, naming the id it could not find. The references are final and set
 * once, so a binding holds the views found at bind time.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessRolePermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRolePersimissions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after both views
   * were found.
   */
  private ActivityHpmBusinessRolePermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRolePersimissions, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvRolePersimissions = rvRolePersimissions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessRolePermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessRolePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hpm_business_role_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessRolePermissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a break leaves id on the first view that was not
    // found.
    missingId: {
      id = R.id.rv_role_persimissions;
      RecyclerView rvRolePersimissions = ViewBindings.findChildViewById(rootView, id);
      if (rvRolePersimissions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityHpmBusinessRolePermissionsBinding((LinearLayout) rootView,
          rvRolePersimissions, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
