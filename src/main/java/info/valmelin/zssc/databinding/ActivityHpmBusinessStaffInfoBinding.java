/*
 * Holds typed references to the views of the activity_hpm_business_staff_info layout, so callers
 * get them without their own findViewById calls. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds eight child views by id and hands them, with the root, to the
 * private constructor. bind can also be called on its own for a tree inflated elsewhere. All
 * references are final and set once, so an instance stays tied to one tree. The layout must keep a
 * LinearLayout root and all eight ids, or binding fails.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessStaffInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llStaffClass;

  @NonNull
  public final Switch switchCustomerService;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemoveStaff;

  @NonNull
  public final TextView tvStaffClass;

  /**
   * Private so that instances come only from bind, after every lookup has passed. The argument
   * order must match the call in bind.
   */
  private ActivityHpmBusinessStaffInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llStaffClass,
      @NonNull Switch switchCustomerService, @NonNull Toolbar toolbar, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRemoveStaff, @NonNull TextView tvStaffClass) {
    this.rootView = rootView;
    this.llCustomerService = llCustomerService;
    this.llStaffClass = llStaffClass;
    this.switchCustomerService = switchCustomerService;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRemoveStaff = tvRemoveStaff;
    this.tvStaffClass = tvStaffClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessStaffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params for
    // the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_hpm_business_staff_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessStaffInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the null check. A break therefore leaves id naming the
    // first view that could not be found, and later ids are never checked.
    missingId: {
      id = R.id.ll_CustomerService;
      LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_StaffClass;
      LinearLayout llStaffClass = ViewBindings.findChildViewById(rootView, id);
      if (llStaffClass == null) {
        break missingId;
      }

      id = R.id.switch_CustomerService;
      Switch switchCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (switchCustomerService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_RemoveStaff;
      TextView tvRemoveStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveStaff == null) {
        break missingId;
      }

      id = R.id.tv_StaffClass;
      TextView tvStaffClass = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffClass == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree given to bind has a root that is not a LinearLayout.
      return new ActivityHpmBusinessStaffInfoBinding((LinearLayout) rootView, llCustomerService,
          llStaffClass, switchCustomerService, toolbar, tvName, tvPhone, tvRemoveStaff,
          tvStaffClass);
    }
    // Example: if ll_CustomerService through tv_name are found but tv_Phone is not, id equals
    // R.id.tv_Phone here. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
