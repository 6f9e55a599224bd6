/*
 * Maps a layout's six child views onto typed fields: three Buttons, a UIFlowLayout from the app's
 * own view package, a title TextView and a Toolbar, all under a LinearLayout root. inflate
 * inflates the layout without attaching, optionally adds the root to parent, then hands it to
 * bind. bind resolves each id in declaration order, breaking out at the first absent view to throw
 * an exception with that view's resource name. The private constructor runs only when all six
 * views are found, so callers can use every field without null checks.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.UIFlowLayout;

public final class ActivityHpmGoodsManageSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllSelect;

  @NonNull
  public final Button btnAllUnselect;

  @NonNull
  public final Button btnInvertSelect;

  @NonNull
  public final UIFlowLayout flSelectGoods;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes views that bind has already found; no other code can construct the binding.
   */
  private ActivityHpmGoodsManageSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllSelect, @NonNull Button btnAllUnselect, @NonNull Button btnInvertSelect,
      @NonNull UIFlowLayout flSelectGoods, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAllSelect = btnAllSelect;
    this.btnAllUnselect = btnAllUnselect;
    this.btnInvertSelect = btnInvertSelect;
    this.flSelectGoods = flSelectGoods;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmGoodsManageSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmGoodsManageSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root even though parent is given.
    // Parent still shapes its layout params. The manual addView below attaches only on request and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_hpm_goods_manage_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmGoodsManageSelectListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Six lookups run in the order buttons, flow layout, title, toolbar. For example, if the
    // buttons are present but the flow layout is absent, id is left at fl_select_goods and the
    // later lookups never run.
    missingId: {
      id = R.id.btn_all_select;
      Button btnAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnAllSelect == null) {
        break missingId;
      }

      id = R.id.btn_all_unselect;
      Button btnAllUnselect = ViewBindings.findChildViewById(rootView, id);
      if (btnAllUnselect == null) {
        break missingId;
      }

      id = R.id.btn_invert_select;
      Button btnInvertSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnInvertSelect == null) {
        break missingId;
      }

      id = R.id.fl_select_goods;
      // The variable type must match the class used for this id in the layout, or the generic
      // lookup fails with ClassCastException at this assignment.
      UIFlowLayout flSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (flSelectGoods == null) {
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

      // The root must itself be a LinearLayout for this cast to pass.
      return new ActivityHpmGoodsManageSelectListBinding((LinearLayout) rootView, btnAllSelect,
          btnAllUnselect, btnInvertSelect, flSelectGoods, title, toolbar);
    }
    // Converts the id kept by the break into its resource name, of the form package:id/name, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
