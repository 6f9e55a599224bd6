/*
 * Binds nine child views of a ConstraintLayout-rooted layout to final fields. The children are
 * three LinearLayouts, a MyAddressSelectView, four text views and a plain View. Both inflate
 * overloads create the layout and pass the root to bind. bind looks the nine children up in a
 * fixed order and returns a binding only if every one is found. Otherwise it throws with the
 * resource name of the first one missing.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.MyAddressSelectView;

public final class RecyclerviewHpmMyaddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llNamePhone;

  @NonNull
  public final MyAddressSelectView myAddressSelectView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPortrait;

  /**
   * Typed as plain View, so whatever view carries R.id.view satisfies this field regardless of its
   * class.
   */
  @NonNull
  public final View view;

  private RecyclerviewHpmMyaddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llNamePhone, @NonNull MyAddressSelectView myAddressSelectView,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPortrait, @NonNull View view) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llNamePhone = llNamePhone;
    this.myAddressSelectView = myAddressSelectView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPortrait = tvPortrait;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmMyaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no parent layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmMyaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a given parent supply layout parameters, while the next step
    // attaches only when asked. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.recyclerview_hpm_myaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmMyaddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // The nine lookups run in the order ll_Delete, ll_Edit, ll_name_phone, myAddressSelectView,
    // tv_Address, tv_name, tv_Phone, tv_portrait, view. The search stops at the first absent view.
    // For example, if the first three are found but myAddressSelectView is not, id holds
    // R.id.myAddressSelectView and the remaining five IDs are never searched.
    missingId: {
      id = R.id.ll_Delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_Edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_name_phone;
      LinearLayout llNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (llNamePhone == null) {
        break missingId;
      }

      id = R.id.myAddressSelectView;
      // The view with this ID must be a MyAddressSelectView or a subclass; a view of another type
      // throws ClassCastException on assignment rather than reaching the null check.
      MyAddressSelectView myAddressSelectView = ViewBindings.findChildViewById(rootView, id);
      if (myAddressSelectView == null) {
        break missingId;
      }

      id = R.id.tv_Address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_portrait;
      TextView tvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvPortrait == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, this lookup can fail only when no descendant has the ID,
      // never through a type mismatch.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The constructor receives the children in the same order as the lookups. The cast requires
      // the layout root to be a ConstraintLayout, or ClassCastException is thrown.
      return new RecyclerviewHpmMyaddressBinding((ConstraintLayout) rootView, llDelete, llEdit,
          llNamePhone, myAddressSelectView, tvAddress, tvName, tvPhone, tvPortrait, view);
    }
    // getResourceName turns the int ID from the failed lookup into its readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
