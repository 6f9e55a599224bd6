/*
 * Binds the activity_hpm_daren_apply layout: a button, four text inputs and a toolbar, kept in
 * final fields beside the private LinearLayout root. Both inflate overloads create the tree and
 * pass its root to bind. bind looks up the six children in a fixed order and returns a binding
 * only when all are present, otherwise throwing with the first missing id's resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmDarenApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWeChat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText tvName;

  private ActivityHpmDarenApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull EditText etCity, @NonNull EditText etPhone, @NonNull EditText etWeChat,
      @NonNull Toolbar toolbar, @NonNull EditText tvName) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etCity = etCity;
    this.etPhone = etPhone;
    this.etWeChat = etWeChat;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmDarenApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params from the root are not resolved against a container until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmDarenApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root. When attachToParent is
    // true, the root is then added by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hpm_daren_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmDarenApplyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id pointing at the absent
      // child. For example, if btn_Apply is missing, the search stops at once and the message
      // names btn_Apply, even if later children are also missing.
      id = R.id.btn_Apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_City;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_Phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_WeChat;
      EditText etWeChat = ViewBindings.findChildViewById(rootView, id);
      if (etWeChat == null) {
        break missingId;
      }

      // The toolbar id is shared with other layouts, but the search stays under this rootView.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityHpmDarenApplyBinding((LinearLayout) rootView, btnApply, etCity, etPhone,
          etWeChat, toolbar, tvName);
    }
    // Reached only by break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
