/*
 * Provides typed access to the dialog_hpm_goods_manage_grounding layout: a ConstraintLayout root
 * and four TextViews named dialogAll, dialogGrounding, dialogTitle and undercarriage. inflate
 * builds the tree from the layout resource and passes its root to bind. bind resolves the four IDs
 * in a fixed order and returns a binding only when all are present. A missing view stops the
 * lookup with a NullPointerException that names its ID.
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

public final class DialogHpmGoodsManageGroundingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogAll;

  @NonNull
  public final TextView dialogGrounding;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView undercarriage;

  private DialogHpmGoodsManageGroundingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAll, @NonNull TextView dialogGrounding,
      @NonNull TextView dialogTitle, @NonNull TextView undercarriage) {
    this.rootView = rootView;
    this.dialogAll = dialogAll;
    this.dialogGrounding = dialogGrounding;
    this.dialogTitle = dialogTitle;
    this.undercarriage = undercarriage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHpmGoodsManageGroundingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a root that is not yet
    // in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHpmGoodsManageGroundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater. Passing
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_hpm_goods_manage_grounding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHpmGoodsManageGroundingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dialog_all and dialog_title are also looked up by the goods-manage type dialog's binding.
      // Each binding searches only within its own root, so the shared names do not clash.
      id = R.id.dialog_all;
      TextView dialogAll = ViewBindings.findChildViewById(rootView, id);
      if (dialogAll == null) {
        break missingId;
      }

      id = R.id.dialog_grounding;
      TextView dialogGrounding = ViewBindings.findChildViewById(rootView, id);
      if (dialogGrounding == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.undercarriage;
      TextView undercarriage = ViewBindings.findChildViewById(rootView, id);
      if (undercarriage == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout. The four TextViews are passed in the
      // same order as the constructor's parameters.
      return new DialogHpmGoodsManageGroundingBinding((ConstraintLayout) rootView, dialogAll,
          dialogGrounding, dialogTitle, undercarriage);
    }
    // Example: with dialog_all and dialog_grounding present but dialog_title absent, id is
    // R.id.dialog_title, and that resource name is placed after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
