/*
 * Wraps the ppw_business_choose_verify_type layout: a LinearLayout root holding a menu
 * LinearLayout and two TextViews under ids tv_cancle and tv_qr_code. bind finds them in that order
 * and throws on the first absent one, so the returned binding never carries a null view.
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

public final class PpwBusinessChooseVerifyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvQrCode;

  private PpwBusinessChooseVerifyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenu, @NonNull TextView tvCancle, @NonNull TextView tvQrCode) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.tvCancle = tvCancle;
    this.tvQrCode = tvQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpwBusinessChooseVerifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwBusinessChooseVerifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but is not attached to here; with attachToParent
    // true it must be non-null.
    View root = inflater.inflate(R.layout.ppw_business_choose_verify_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwBusinessChooseVerifyTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_menu;
      // The lookup is generic, so a view under ll_menu that is not a LinearLayout throws
      // ClassCastException on this assignment rather than taking the missing-id path.
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new PpwBusinessChooseVerifyTypeBinding((LinearLayout) rootView, llMenu, tvCancle,
          tvQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
