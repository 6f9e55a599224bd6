/*
 * Inflates the dlg_fragment_hpm_red_envelop_list layout and binds its close ImageView and its
 * RecyclerView under a LinearLayout root. inflate builds the view, and bind checks that both
 * children exist before the binding is created.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DlgFragmentHpmRedEnvelopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRedEnvelopList;

  private DlgFragmentHpmRedEnvelopListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvRedEnvelopList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvRedEnvelopList = rvRedEnvelopList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFragmentHpmRedEnvelopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFragmentHpmRedEnvelopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the returned view is this layout's root. A
    // null parent combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dlg_fragment_hpm_red_envelop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFragmentHpmRedEnvelopListBinding bind(@NonNull View rootView) {
    int id;
    // If iv_close is missing, the RecyclerView is never searched for and id stays R.id.iv_close
    // for the message below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_red_envelop_list;
      RecyclerView rvRedEnvelopList = ViewBindings.findChildViewById(rootView, id);
      if (rvRedEnvelopList == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DlgFragmentHpmRedEnvelopListBinding((LinearLayout) rootView, ivClose,
          rvRedEnvelopList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
