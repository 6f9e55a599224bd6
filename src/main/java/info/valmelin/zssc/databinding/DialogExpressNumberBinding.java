/*
 * Binds the dialog_express_number layout to typed fields: a confirm button, an express-number text
 * field and a back image. inflate builds the tree and delegates to bind. bind fills the fields
 * only when all three children exist under the given root; otherwise it throws an exception naming
 * the missing ID. The root is exposed through getRoot as a LinearLayout.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DialogExpressNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etExpressNo;

  @NonNull
  public final ImageView ivBack;

  private DialogExpressNumberBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etExpressNo, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etExpressNo = etExpressNo;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpressNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned root detached for the caller to place, for
    // example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpressNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, even when a parent is given, so the view is added
    // at most once, by the addView call below.
    View root = inflater.inflate(R.layout.dialog_express_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpressNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, confirm, then express number, then back. The first one that
      // returns null decides which ID is reported.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_express_no;
      EditText etExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (etExpressNo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must really be a LinearLayout, or the
      // cast fails.
      return new DialogExpressNumberBinding((LinearLayout) rootView, btnConfirm, etExpressNo, ivBack);
    }
    // id is always assigned before any break, so it is valid here. getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
