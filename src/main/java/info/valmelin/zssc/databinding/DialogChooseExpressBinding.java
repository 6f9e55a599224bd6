/*
 * Wraps the dialog_choose_express layout: a LinearLayout root with a confirm Button, an ImageView
 * named back and a RecyclerView. inflate builds the tree and passes the root to bind. bind
 * resolves the three children by id and returns one object of final fields, or throws, naming the
 * first missing id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DialogChooseExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button here, while DialogChargeBinding types its btn_confirm as TextView; each
   * binding follows its own layout.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvChooseExpress;

  private DialogChooseExpressBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvChooseExpress) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.rvChooseExpress = rvChooseExpress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseExpressBinding bind(@NonNull View rootView) {
    // Checks each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookup order is btn_confirm, iv_back, rv_choose_express, so when several are missing the
    // earliest in that order is named.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_choose_express;
      // A view with this id that is not a RecyclerView fails with ClassCastException at this
      // assignment, not with the missing-view error.
      RecyclerView rvChooseExpress = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseExpress == null) {
        break missingId;
      }

      return new DialogChooseExpressBinding((LinearLayout) rootView, btnConfirm, ivBack,
          rvChooseExpress);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
