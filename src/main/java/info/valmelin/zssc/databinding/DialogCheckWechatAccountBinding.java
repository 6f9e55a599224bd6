/*
 * Wraps a dialog layout holding two parallel entries numbered 1 and 2, plus cancel and confirm
 * text views. Each entry has a RoundedImageView portrait, an ImageView named select, a
 * LinearLayout named choose and a name TextView. inflate builds the tree and passes the root to
 * bind, which finds all ten children by id and stores them with the root in one object of final
 * fields. Callers switch between the two entries through these fields; nothing here records which
 * one is chosen.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class DialogCheckWechatAccountBinding implements ViewBinding {
  /**
   * getRoot's return value; bind casts to LinearLayout, so another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundedImageView comes from the makeramen library; the layout must use that class for this id,
   * or the assignment after the lookup throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPortrait1;

  @NonNull
  public final RoundedImageView ivPortrait2;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final LinearLayout llChoose1;

  @NonNull
  public final LinearLayout llChoose2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  private DialogCheckWechatAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPortrait1, @NonNull RoundedImageView ivPortrait2,
      @NonNull ImageView ivSelect1, @NonNull ImageView ivSelect2, @NonNull LinearLayout llChoose1,
      @NonNull LinearLayout llChoose2, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvName1, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivPortrait1 = ivPortrait1;
    this.ivPortrait2 = ivPortrait2;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.llChoose1 = llChoose1;
    this.llChoose2 = llChoose2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckWechatAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckWechatAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true here the inflater would return the parent, not the layout root, so attaching is
    // done separately by addView; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_wechat_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckWechatAccountBinding bind(@NonNull View rootView) {
    // Checks each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Order runs from iv_portrait1 through tv_name2; if only tv_name2 is absent, nine lookups
    // succeed before the break names tv_name2.
    missingId: {
      // id stays set to the last attempted lookup, which is what the message after the block
      // reads.
      id = R.id.iv_portrait1;
      RoundedImageView ivPortrait1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait1 == null) {
        break missingId;
      }

      id = R.id.iv_portrait2;
      RoundedImageView ivPortrait2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait2 == null) {
        break missingId;
      }

      id = R.id.iv_select1;
      ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.iv_select2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.ll_choose1;
      LinearLayout llChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (llChoose1 == null) {
        break missingId;
      }

      id = R.id.ll_choose2;
      LinearLayout llChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (llChoose2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // Constructor parameters are in the same order as the lookups; the compiler would not catch
      // a swap of same-typed neighbours such as tvName1 and tvName2.
      return new DialogCheckWechatAccountBinding((LinearLayout) rootView, ivPortrait1, ivPortrait2,
          ivSelect1, ivSelect2, llChoose1, llChoose2, tvCancel, tvConfirm, tvName1, tvName2);
    }
    // Reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
