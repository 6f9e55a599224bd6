/*
 * Wraps the dialog_choose_express2 layout: a FrameLayout root with three options, kd, tc and zt,
 * plus a confirm TextView. Each option has a LinearLayout field and an ImageView field suffixed
 * Select. inflate builds the tree and hands it to bind. bind resolves the seven children by id in
 * field order and either returns one binding or throws, naming the first id not found.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DialogChooseExpress2Binding implements ViewBinding {
  /**
   * Unlike the DialogChooseExpressBinding root, this one is a FrameLayout, and getRoot returns it
   * typed as such.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivKdSelect;

  @NonNull
  public final ImageView ivTcSelect;

  @NonNull
  public final ImageView ivZtSelect;

  @NonNull
  public final LinearLayout llKd;

  @NonNull
  public final LinearLayout llTc;

  @NonNull
  public final LinearLayout llZt;

  @NonNull
  public final TextView tvConfirm;

  private DialogChooseExpress2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivKdSelect, @NonNull ImageView ivTcSelect, @NonNull ImageView ivZtSelect,
      @NonNull LinearLayout llKd, @NonNull LinearLayout llTc, @NonNull LinearLayout llZt,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivKdSelect = ivKdSelect;
    this.ivTcSelect = ivTcSelect;
    this.ivZtSelect = ivZtSelect;
    this.llKd = llKd;
    this.llTc = llTc;
    this.llZt = llZt;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseExpress2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseExpress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays with addView so the returned binding always wraps this layout's root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_express2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseExpress2Binding bind(@NonNull View rootView) {
    // Checks each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The three ImageViews are checked before the three LinearLayouts; with ll_kd and iv_zt_select
    // both missing, iv_zt_select is reported, since it is checked third.
    missingId: {
      id = R.id.iv_kd_select;
      ImageView ivKdSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivKdSelect == null) {
        break missingId;
      }

      id = R.id.iv_tc_select;
      ImageView ivTcSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTcSelect == null) {
        break missingId;
      }

      id = R.id.iv_zt_select;
      ImageView ivZtSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivZtSelect == null) {
        break missingId;
      }

      id = R.id.ll_kd;
      LinearLayout llKd = ViewBindings.findChildViewById(rootView, id);
      if (llKd == null) {
        break missingId;
      }

      id = R.id.ll_tc;
      LinearLayout llTc = ViewBindings.findChildViewById(rootView, id);
      if (llTc == null) {
        break missingId;
      }

      id = R.id.ll_zt;
      LinearLayout llZt = ViewBindings.findChildViewById(rootView, id);
      if (llZt == null) {
        break missingId;
      }

      // tv_confirm comes last; it is looked up only after the other six are found.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout; the children's types are
      // enforced by the typed locals above.
      return new DialogChooseExpress2Binding((FrameLayout) rootView, ivKdSelect, ivTcSelect,
          ivZtSelect, llKd, llTc, llZt, tvConfirm);
    }
    // Reached only by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
