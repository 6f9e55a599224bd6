/*
 * Gives typed, one-time access to the views of the member_page_change_password layout, whose root
 * must be a LinearLayout. Both inflate methods end in bind, and bind can also be called directly
 * on a root that is already inflated. bind looks up six child views by id and throws a
 * NullPointerException naming the first id it cannot find. A successful call stores the root and
 * the six views in final fields, so the lookups are not repeated.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class MemberPageChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCode;

  /**
   * This is declared as a TextView, not a Button. The view with id btn_confirm must therefore be a
   * TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRepeatPassword;

  private MemberPageChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnCode,
      @NonNull TextView btnConfirm, @NonNull EditText etCode, @NonNull EditText etOldPassword,
      @NonNull EditText etPassword, @NonNull EditText etRepeatPassword) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etOldPassword = etOldPassword;
    this.etPassword = etPassword;
    this.etRepeatPassword = etRepeatPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPageChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPageChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout parameters from
    // the parent without adding the root to it. The add happens below only on request, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.member_page_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPageChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_code;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_repeat_password;
      EditText etRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatPassword == null) {
        break missingId;
      }

      return new MemberPageChangePasswordBinding((LinearLayout) rootView, btnCode, btnConfirm,
          etCode, etOldPassword, etPassword, etRepeatPassword);
    }
    // id still holds the lookup that failed, because each id is assigned before its search. For
    // example, a layout lacking et_code passes btn_code and btn_confirm and then stops with the
    // name of et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
