/*
 * Wraps the dialog_alert_table_status layout: three radio buttons and two text views, found under
 * a LinearLayout root. inflate builds the tree and hands its root to bind. bind looks each child
 * up in a fixed order and either returns one object holding all five or throws, naming the first
 * id it could not find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DialogAlertTableStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbFree;

  @NonNull
  public final RadioButton rbOccupying;

  @NonNull
  public final RadioButton rbSubscribe;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private DialogAlertTableStatusBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbFree,
      @NonNull RadioButton rbOccupying, @NonNull RadioButton rbSubscribe, @NonNull TextView tvNo,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.rbFree = rbFree;
    this.rbOccupying = rbOccupying;
    this.rbSubscribe = rbSubscribe;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertTableStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertTableStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the binding wraps the layout root rather than the
    // parent; attaching happens through addView only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_alert_table_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertTableStatusBinding bind(@NonNull View rootView) {
    // Checks each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides the message: with both tv_No and tv_Yes absent but the radio buttons
    // present, the break happens at tv_No, so only that id is reported.
    missingId: {
      id = R.id.rb_free;
      RadioButton rbFree = ViewBindings.findChildViewById(rootView, id);
      if (rbFree == null) {
        break missingId;
      }

      id = R.id.rb_occupying;
      RadioButton rbOccupying = ViewBindings.findChildViewById(rootView, id);
      if (rbOccupying == null) {
        break missingId;
      }

      id = R.id.rb_subscribe;
      RadioButton rbSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rbSubscribe == null) {
        break missingId;
      }

      // The ids tv_No and tv_Yes carry capital letters, unlike the other ids here; the R constants
      // must match the layout's names exactly.
      id = R.id.tv_No;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_Yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is some other view type, even though every
      // child was found.
      return new DialogAlertTableStatusBinding((LinearLayout) rootView, rbFree, rbOccupying,
          rbSubscribe, tvNo, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
