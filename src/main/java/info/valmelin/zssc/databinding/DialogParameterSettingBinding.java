/*
 * Exposes the ten widgets of the dialog_parameter_setting layout as fields of one binding rooted
 * at a ConstraintLayout: three EditText fields, a Switch and six TextViews. The inflate overloads
 * build the view tree and pass it to bind. bind resolves each id in a fixed order and calls the
 * private constructor only once all ten are found, so a binding object never holds a null field.
 * Constructor parameters follow that same lookup order, which is alphabetical by field name.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DialogParameterSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText dialogDiscount;

  @NonNull
  public final TextView dialogDiscountTitle;

  @NonNull
  public final EditText dialogNumber;

  @NonNull
  public final TextView dialogNumberOfParticipants;

  @NonNull
  public final TextView dialogParticipantsTime;

  @NonNull
  public final TextView dialogRetreat;

  @NonNull
  public final TextView dialogSave;

  @NonNull
  public final Switch dialogSwich;

  @NonNull
  public final EditText dialogTime;

  @NonNull
  public final TextView dialogTitle;

  private DialogParameterSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText dialogDiscount, @NonNull TextView dialogDiscountTitle,
      @NonNull EditText dialogNumber, @NonNull TextView dialogNumberOfParticipants,
      @NonNull TextView dialogParticipantsTime, @NonNull TextView dialogRetreat,
      @NonNull TextView dialogSave, @NonNull Switch dialogSwich, @NonNull EditText dialogTime,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogDiscount = dialogDiscount;
    this.dialogDiscountTitle = dialogDiscountTitle;
    this.dialogNumber = dialogNumber;
    this.dialogNumberOfParticipants = dialogNumberOfParticipants;
    this.dialogParticipantsTime = dialogParticipantsTime;
    this.dialogRetreat = dialogRetreat;
    this.dialogSave = dialogSave;
    this.dialogSwich = dialogSwich;
    this.dialogTime = dialogTime;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParameterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root receives no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParameterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout root itself, not the
    // parent, which is what bind needs; parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_parameter_setting, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParameterSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup jumps past the return to the error path with id left at the failing id. If,
    // say, dialog_number and dialog_time were both absent, the break at dialog_number fires first,
    // so the message names dialog_number and dialog_time is never checked.
    missingId: {
      id = R.id.dialog_discount;
      EditText dialogDiscount = ViewBindings.findChildViewById(rootView, id);
      if (dialogDiscount == null) {
        break missingId;
      }

      id = R.id.dialog_discount_title;
      TextView dialogDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDiscountTitle == null) {
        break missingId;
      }

      id = R.id.dialog_number;
      EditText dialogNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogNumber == null) {
        break missingId;
      }

      id = R.id.dialog_number_of_participants;
      TextView dialogNumberOfParticipants = ViewBindings.findChildViewById(rootView, id);
      if (dialogNumberOfParticipants == null) {
        break missingId;
      }

      id = R.id.dialog_participants_time;
      TextView dialogParticipantsTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogParticipantsTime == null) {
        break missingId;
      }

      id = R.id.dialog_retreat;
      TextView dialogRetreat = ViewBindings.findChildViewById(rootView, id);
      if (dialogRetreat == null) {
        break missingId;
      }

      id = R.id.dialog_save;
      TextView dialogSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogSave == null) {
        break missingId;
      }

      id = R.id.dialog_swich;
      // The generic lookup takes its type from the assignment, so a view with this id of a class
      // other than Switch fails here with a ClassCastException instead of the missing-id message.
      Switch dialogSwich = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwich == null) {
        break missingId;
      }

      id = R.id.dialog_time;
      EditText dialogTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogTime == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; getRoot later
      // returns this same object.
      return new DialogParameterSettingBinding((ConstraintLayout) rootView, dialogDiscount,
          dialogDiscountTitle, dialogNumber, dialogNumberOfParticipants, dialogParticipantsTime,
          dialogRetreat, dialogSave, dialogSwich, dialogTime, dialogTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
