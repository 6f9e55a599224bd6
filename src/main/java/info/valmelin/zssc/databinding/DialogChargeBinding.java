/*
 * Wraps the dialog_charge layout: a LinearLayout root with a confirm view and an editable text
 * field. inflate builds the tree, and bind resolves both children by id, throwing with the missing
 * id's name if either is absent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DialogChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView though named like a button; any TextView subclass in the layout, Button
   * included, fits this field.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etChargeMoney;

  private DialogChargeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etChargeMoney) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etChargeMoney = etChargeMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the binding always wraps the inflated root rather than the
    // parent; addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargeBinding bind(@NonNull View rootView) {
    // Checks each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Checked second, so a layout lacking both children reports only btn_confirm.
      id = R.id.et_charge_money;
      EditText etChargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (etChargeMoney == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new DialogChargeBinding((LinearLayout) rootView, btnConfirm, etChargeMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
