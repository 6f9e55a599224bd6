/*
 * Holds typed references to the thirteen views that its bind method requires in
 * R.layout.activity_hpm_tl_choose_bankcard_info_activity: a CheckBox, seven EditTexts, a nested
 * LinearLayout, three TextViews and a Toolbar. inflate inflates the layout, optionally adds it to
 * a parent, and then calls bind. bind resolves each view by id in a fixed order and builds the
 * object only if every lookup succeeds. Otherwise it throws a NullPointerException carrying the
 * resource name of the first absent id. All fields are final and assigned once in the private
 * constructor.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmTlChooseBankcardInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editAcctName;

  @NonNull
  public final EditText editCvv2;

  @NonNull
  public final EditText editIDNo;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editMonth;

  @NonNull
  public final EditText editType;

  @NonNull
  public final EditText editYear;

  /**
   * A LinearLayout found by id beneath the root. It is a separate view from rootView, which bind
   * takes as the root itself rather than looking it up.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so callers must go through bind, which has already found and null-checked all
   * thirteen views.
   */
  private ActivityHpmTlChooseBankcardInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull EditText editAcctName, @NonNull EditText editCvv2,
      @NonNull EditText editIDNo, @NonNull EditText editMobile, @NonNull EditText editMonth,
      @NonNull EditText editType, @NonNull EditText editYear, @NonNull LinearLayout linearLayout,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvAgreement,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editAcctName = editAcctName;
    this.editCvv2 = editCvv2;
    this.editIDNo = editIDNo;
    this.editMobile = editMobile;
    this.editMonth = editMonth;
    this.editType = editType;
    this.editYear = editYear;
    this.linearLayout = linearLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmTlChooseBankcardInfoActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmTlChooseBankcardInfoActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent, while parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_hpm_tl_choose_bankcard_info_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHpmTlChooseBankcardInfoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups follow in fixed order; the first null breaks out of this block, and id then
    // holds the id that failed.
    missingId: {
      id = R.id.checkbox;
      // Returns null when nothing beneath rootView has this id. A view of another type with the id
      // makes the assignment throw ClassCastException.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_AcctName;
      EditText editAcctName = ViewBindings.findChildViewById(rootView, id);
      if (editAcctName == null) {
        break missingId;
      }

      id = R.id.edit_Cvv2;
      EditText editCvv2 = ViewBindings.findChildViewById(rootView, id);
      if (editCvv2 == null) {
        break missingId;
      }

      id = R.id.edit_IDNo;
      EditText editIDNo = ViewBindings.findChildViewById(rootView, id);
      if (editIDNo == null) {
        break missingId;
      }

      id = R.id.edit_Mobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_Month;
      EditText editMonth = ViewBindings.findChildViewById(rootView, id);
      if (editMonth == null) {
        break missingId;
      }

      // This id is all lowercase after the underscore, unlike its neighbours; lookups match the
      // exact id defined in R.
      id = R.id.edit_type;
      EditText editType = ViewBindings.findChildViewById(rootView, id);
      if (editType == null) {
        break missingId;
      }

      id = R.id.edit_Year;
      EditText editYear = ViewBindings.findChildViewById(rootView, id);
      if (editYear == null) {
        break missingId;
      }

      // Looked up like any child, so this id must exist below the root; the root's own id does not
      // count.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.tv_Agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_Confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new ActivityHpmTlChooseBankcardInfoActivityBinding((LinearLayout) rootView, checkbox,
          editAcctName, editCvv2, editIDNo, editMobile, editMonth, editType, editYear, linearLayout,
          title, toolbar, tvAgreement, tvConfirm);
    }
    // Example: if checkbox, edit_AcctName and edit_Cvv2 are found but edit_IDNo is not, id equals
    // R.id.edit_IDNo, and its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
