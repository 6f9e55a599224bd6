/*
 * Holds typed references to the two buttons and four text fields of the fragment_register layout.
 * Both inflate methods finish in bind, which looks up the six views by ID in order. It builds the
 * instance only when all six are found, so callers get either a complete binding or an exception
 * naming the first missing ID. The root must be a LinearLayout.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPw;

  @NonNull
  public final EditText etRpw;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnRegister, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull EditText etPw, @NonNull EditText etRpw) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPw = etPw;
    this.etRpw = etRpw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view afterwards, so bind gets the layout's root rather than
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout containing all six IDs below; if not, the cast or the
   * missing-ID exception ends the call.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any break skips the constructor call, and id keeps the value it had at that moment.
    missingId: {
      id = R.id.btn_code;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pw;
      EditText etPw = ViewBindings.findChildViewById(rootView, id);
      if (etPw == null) {
        break missingId;
      }

      id = R.id.et_rpw;
      EditText etRpw = ViewBindings.findChildViewById(rootView, id);
      if (etRpw == null) {
        break missingId;
      }

      // Each argument here has already passed its null check.
      return new FragmentRegisterBinding((LinearLayout) rootView, btnCode, btnRegister, etCode,
          etPhone, etPw, etRpw);
    }
    // Example: if et_pw is absent, the first four lookups pass, id holds R.id.et_pw, and the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
