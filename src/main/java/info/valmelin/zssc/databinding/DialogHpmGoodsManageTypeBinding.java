/*
 * Connects the dialog_hpm_goods_manage_type layout to four typed TextViews, dialogAll,
 * dialogPurchase, dialogTake and dialogTitle, under a ConstraintLayout root. Inflation and binding
 * are split: inflate only creates the views and optionally attaches them, and bind performs the ID
 * checks and builds the holder. A binding is returned only if every TextView is found. Otherwise
 * the first missing ID is reported through a NullPointerException.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DialogHpmGoodsManageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogAll;

  @NonNull
  public final TextView dialogPurchase;

  @NonNull
  public final TextView dialogTake;

  @NonNull
  public final TextView dialogTitle;

  private DialogHpmGoodsManageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAll, @NonNull TextView dialogPurchase, @NonNull TextView dialogTake,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogAll = dialogAll;
    this.dialogPurchase = dialogPurchase;
    this.dialogTake = dialogTake;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHpmGoodsManageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHpmGoodsManageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When asked, it is added to parent afterwards,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_hpm_goods_manage_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHpmGoodsManageTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go dialog_all, dialog_purchase, dialog_take, then dialog_title, and id tracks the
      // current one for error reporting.
      id = R.id.dialog_all;
      TextView dialogAll = ViewBindings.findChildViewById(rootView, id);
      if (dialogAll == null) {
        break missingId;
      }

      id = R.id.dialog_purchase;
      TextView dialogPurchase = ViewBindings.findChildViewById(rootView, id);
      if (dialogPurchase == null) {
        break missingId;
      }

      id = R.id.dialog_take;
      TextView dialogTake = ViewBindings.findChildViewById(rootView, id);
      if (dialogTake == null) {
        break missingId;
      }

      // dialog_title is checked last, so a layout missing it alongside an earlier view reports the
      // earlier view.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // All four TextViews were found. The explicit cast requires the root to be a
      // ConstraintLayout.
      return new DialogHpmGoodsManageTypeBinding((ConstraintLayout) rootView, dialogAll,
          dialogPurchase, dialogTake, dialogTitle);
    }
    // id still holds the ID whose lookup returned null, for example R.id.dialog_take when only the
    // first two were found, and its name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
