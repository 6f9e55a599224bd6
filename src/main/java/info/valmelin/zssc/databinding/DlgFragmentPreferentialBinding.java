/*
 * Inflates the dlg_fragment_preferential layout and binds its Button, close ImageView and
 * RecyclerView beneath a FrameLayout root. Either inflate overload ends in bind, which resolves
 * all three children by id before the private constructor runs.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DlgFragmentPreferentialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPreferential;

  private DlgFragmentPreferentialBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDetermine, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvPreferential) {
    this.rootView = rootView;
    this.btnDetermine = btnDetermine;
    this.ivClose = ivClose;
    this.rvPreferential = rvPreferential;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFragmentPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, which leaves the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFragmentPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching happens only through addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dlg_fragment_preferential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFragmentPreferentialBinding bind(@NonNull View rootView) {
    int id;
    // With btn_determine and iv_close present but rv_preferential absent, the first two checks
    // pass, id ends as R.id.rv_preferential, and the exception names that view.
    missingId: {
      id = R.id.btn_determine;
      Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_preferential;
      RecyclerView rvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (rvPreferential == null) {
        break missingId;
      }

      return new DlgFragmentPreferentialBinding((FrameLayout) rootView, btnDetermine, ivClose,
          rvPreferential);
    }
    // Converts the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
