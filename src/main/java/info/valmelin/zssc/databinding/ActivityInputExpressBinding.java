/*
 * Binds R.layout.activity_input_express. bind finds six views under a LinearLayout root, in this
 * order: the EditText et_kd_num, the LinearLayout ll_saoma, the title TextView, the Toolbar, and
 * the TextViews tv_choose_kd and tv_confirm. It stores each in a final field. inflate creates the
 * tree and then calls bind, so both entry points run the same checks, and a missing view stops
 * bind with a NullPointerException naming it.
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

public final class ActivityInputExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKdNum;

  /**
   * A LinearLayout found under the root by ll_saoma; it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout llSaoma;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChooseKd;

  @NonNull
  public final TextView tvConfirm;

  private ActivityInputExpressBinding(@NonNull LinearLayout rootView, @NonNull EditText etKdNum,
      @NonNull LinearLayout llSaoma, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvChooseKd, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etKdNum = etKdNum;
    this.llSaoma = llSaoma;
    this.title = title;
    this.toolbar = toolbar;
    this.tvChooseKd = tvChooseKd;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls only the explicit addView below. The inflater itself never attaches,
   * so parent may be null when the flag is false.
   */
  @NonNull
  public static ActivityInputExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputExpressBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Before each lookup, id is set to that view's id, so after a break it still names the view
    // that was not found.
    missingId: {
      id = R.id.et_kd_num;
      EditText etKdNum = ViewBindings.findChildViewById(rootView, id);
      if (etKdNum == null) {
        break missingId;
      }

      id = R.id.ll_saoma;
      LinearLayout llSaoma = ViewBindings.findChildViewById(rootView, id);
      if (llSaoma == null) {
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

      id = R.id.tv_choose_kd;
      TextView tvChooseKd = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseKd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point. The cast of the root to LinearLayout is the
      // last check and throws ClassCastException on any other root type.
      return new ActivityInputExpressBinding((LinearLayout) rootView, etKdNum, llSaoma, title,
          toolbar, tvChooseKd, tvConfirm);
    }
    // Resources come from the root view, so the name is resolved with the resources of the context
    // that inflated it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
