/*
 * Wraps the rv_enter_prise_apply layout, exposing three required TextViews under a LinearLayout
 * root. Both inflate overloads create the tree and pass it to bind, which finds btn_status, tv_del
 * and tv_top in that order. The binding is built only after all three are found; the first missing
 * one stops the search and produces a NullPointerException naming its resource ID.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RvEnterPriseApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so every instance comes from bind with all three TextViews non-null.
   */
  private RvEnterPriseApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStatus,
      @NonNull TextView tvDel, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.tvDel = tvDel;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEnterPriseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEnterPriseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, even though attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.rv_enter_prise_apply, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEnterPriseApplyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that child's ID.
    int id;
    missingId: {
      // If tv_del and tv_top are both missing but btn_status is present, the message names tv_del,
      // the first failure, and tv_top is never searched for.
      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new RvEnterPriseApplyBinding((LinearLayout) rootView, btnStatus, tvDel, tvTop);
    }
    // Uses the ID from the failed step to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
