/*
 * Holds typed references to five views of
 * R.layout.activity_hpm_tl_verification_pay_bankcard_activity, using the same ids and view types
 * as the binding for the verification layout. inflate inflates the layout, optionally attaches it
 * to a parent, and passes the root to bind. bind resolves each id in turn and builds the instance
 * only when every view exists. Otherwise it throws a NullPointerException naming the first missing
 * id. All fields are final and are set once by the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmTlVerificationPayBankcardActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so bind is the only entry point, and it passes only non-null views.
   */
  private ActivityHpmTlVerificationPayBankcardActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMessage, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvConfirm, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.editMessage = editMessage;
    this.title = title;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmTlVerificationPayBankcardActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmTlVerificationPayBankcardActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_hpm_tl_verification_pay_bankcard_activity, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so a failing bind leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHpmTlVerificationPayBankcardActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block; because id is set before each lookup, it
    // names the view that was not found.
    missingId: {
      id = R.id.edit_Message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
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

      id = R.id.tv_Confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_Message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHpmTlVerificationPayBankcardActivityBinding((LinearLayout) rootView,
          editMessage, title, toolbar, tvConfirm, tvMessage);
    }
    // Example: if edit_Message is found but title is missing, id equals R.id.title, and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
