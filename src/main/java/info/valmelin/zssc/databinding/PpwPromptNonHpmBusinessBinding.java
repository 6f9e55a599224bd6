/*
 * Wraps the ppw_prompt_non_hpm_business layout, a LinearLayout root with a menu LinearLayout and
 * one TextView. bind resolves ll_menu then tv_qr_code and throws if either is missing.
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

public final class PpwPromptNonHpmBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvQrCode;

  private PpwPromptNonHpmBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenu, @NonNull TextView tvQrCode) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.tvQrCode = tvQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpwPromptNonHpmBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwPromptNonHpmBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout params only; attaching follows separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ppw_prompt_non_hpm_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwPromptNonHpmBusinessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // PpwBusinessChooseVerifyTypeBinding uses these same R.id constants, but the search is
      // limited to this root, so only views inside this layout match.
      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new PpwPromptNonHpmBusinessBinding((LinearLayout) rootView, llMenu, tvQrCode);
    }
    // id still holds the lookup that failed, so this resolves to ll_menu or tv_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
