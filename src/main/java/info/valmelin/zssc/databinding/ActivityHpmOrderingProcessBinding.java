/*
 * Holds typed references to the twelve required views of the activity_hpm_ordering_process layout:
 * a submit Button, six RadioButtons, three RadioGroups, a Toolbar and a title TextView, under a
 * LinearLayout root. The inflate overloads build the tree and delegate to bind, which looks each
 * view up by id in a fixed order. The private constructor runs only after every lookup succeeded,
 * so a binding never carries a null field.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmOrderingProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Each RadioButton is bound as its own field, separate from its RadioGroup field. bind finds it
   * by its own id wherever it sits beneath the root.
   */
  @NonNull
  public final RadioButton rbIsEatFirstNo;

  @NonNull
  public final RadioButton rbIsEatFirstOk;

  @NonNull
  public final RadioButton rbIsServiceRingtonNo;

  @NonNull
  public final RadioButton rbIsServiceRingtonOk;

  @NonNull
  public final RadioButton rbIsShowMandatoryNo;

  @NonNull
  public final RadioButton rbIsShowMandatoryOk;

  @NonNull
  public final RadioGroup rgIsEatFirst;

  @NonNull
  public final RadioGroup rgIsServiceRingtone;

  @NonNull
  public final RadioGroup rgIsShowMandatory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only caller, and bind calls it only once all twelve views exist;
   * the arguments are stored as given.
   */
  private ActivityHpmOrderingProcessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull RadioButton rbIsEatFirstNo,
      @NonNull RadioButton rbIsEatFirstOk, @NonNull RadioButton rbIsServiceRingtonNo,
      @NonNull RadioButton rbIsServiceRingtonOk, @NonNull RadioButton rbIsShowMandatoryNo,
      @NonNull RadioButton rbIsShowMandatoryOk, @NonNull RadioGroup rgIsEatFirst,
      @NonNull RadioGroup rgIsServiceRingtone, @NonNull RadioGroup rgIsShowMandatory,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rbIsEatFirstNo = rbIsEatFirstNo;
    this.rbIsEatFirstOk = rbIsEatFirstOk;
    this.rbIsServiceRingtonNo = rbIsServiceRingtonNo;
    this.rbIsServiceRingtonOk = rbIsServiceRingtonOk;
    this.rbIsShowMandatoryNo = rbIsShowMandatoryNo;
    this.rbIsShowMandatoryOk = rbIsShowMandatoryOk;
    this.rgIsEatFirst = rgIsEatFirst;
    this.rgIsServiceRingtone = rgIsServiceRingtone;
    this.rgIsShowMandatory = rgIsShowMandatory;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and stays unattached until the
   * caller places it.
   */
  @NonNull
  public static ActivityHpmOrderingProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so it returns the layout root rather than parent, which is
   * what bind must receive. When attachToParent is true, parent must be non-null because addView
   * is called on it.
   */
  @NonNull
  public static ActivityHpmOrderingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hpm_ordering_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing id raises NullPointerException with that id's resource name. A view whose class
   * differs from the declared field type raises ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityHpmOrderingProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked first, so if btn_submit and any radio view are all missing,
      // btn_submit is the one reported.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rb_isEatFirstNo;
      RadioButton rbIsEatFirstNo = ViewBindings.findChildViewById(rootView, id);
      if (rbIsEatFirstNo == null) {
        break missingId;
      }

      id = R.id.rb_isEatFirstOk;
      RadioButton rbIsEatFirstOk = ViewBindings.findChildViewById(rootView, id);
      if (rbIsEatFirstOk == null) {
        break missingId;
      }

      id = R.id.rb_isServiceRingtonNo;
      RadioButton rbIsServiceRingtonNo = ViewBindings.findChildViewById(rootView, id);
      if (rbIsServiceRingtonNo == null) {
        break missingId;
      }

      id = R.id.rb_isServiceRingtonOk;
      RadioButton rbIsServiceRingtonOk = ViewBindings.findChildViewById(rootView, id);
      if (rbIsServiceRingtonOk == null) {
        break missingId;
      }

      id = R.id.rb_isShowMandatoryNo;
      RadioButton rbIsShowMandatoryNo = ViewBindings.findChildViewById(rootView, id);
      if (rbIsShowMandatoryNo == null) {
        break missingId;
      }

      id = R.id.rb_isShowMandatoryOk;
      RadioButton rbIsShowMandatoryOk = ViewBindings.findChildViewById(rootView, id);
      if (rbIsShowMandatoryOk == null) {
        break missingId;
      }

      // The groups are looked up after all six buttons. If rb_isShowMandatoryOk and rg_isEatFirst
      // are both absent, the message names rb_isShowMandatoryOk.
      id = R.id.rg_isEatFirst;
      RadioGroup rgIsEatFirst = ViewBindings.findChildViewById(rootView, id);
      if (rgIsEatFirst == null) {
        break missingId;
      }

      id = R.id.rg_isServiceRingtone;
      RadioGroup rgIsServiceRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rgIsServiceRingtone == null) {
        break missingId;
      }

      id = R.id.rg_isShowMandatory;
      RadioGroup rgIsShowMandatory = ViewBindings.findChildViewById(rootView, id);
      if (rgIsShowMandatory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_title is the last check, so a message naming it means the other eleven views were all
      // found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException
      // follows, even though every child was found.
      return new ActivityHpmOrderingProcessBinding((LinearLayout) rootView, btnSubmit,
          rbIsEatFirstNo, rbIsEatFirstOk, rbIsServiceRingtonNo, rbIsServiceRingtonOk,
          rbIsShowMandatoryNo, rbIsShowMandatoryOk, rgIsEatFirst, rgIsServiceRingtone,
          rgIsShowMandatory, toolbar, tvTitle);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
