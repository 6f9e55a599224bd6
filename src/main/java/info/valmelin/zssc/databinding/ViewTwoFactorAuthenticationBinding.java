/*
 * Binds the two-factor authentication layout: a PercentRelativeLayout root with a back button, a
 * FrameLayout container, a NumberKeyboard, a PinView and a title TextView. inflate creates the
 * layout, attaches it when asked, then passes it to bind. bind resolves the five children in a
 * fixed order and builds the binding only if every lookup succeeds. A missing child ends in a
 * NullPointerException that names that view's resource.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.NumberKeyboard;
import info.valmelin.zssc.view.widget.PinView;

public final class ViewTwoFactorAuthenticationBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NumberKeyboard numberKeyboard;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView txtTitle;

  private ViewTwoFactorAuthenticationBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull FrameLayout fragmentContainer,
      @NonNull NumberKeyboard numberKeyboard, @NonNull PinView pinView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fragmentContainer = fragmentContainer;
    this.numberKeyboard = numberKeyboard;
    this.pinView = pinView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwoFactorAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTwoFactorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Because attachToRoot is false, the view is added
    // only by the explicit addView below, and only when attachToParent is true; that case requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_two_factor_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTwoFactorAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_back, fragmentContainer, numberKeyboard, pinView, then txt_title. The first
    // null breaks out with id still set to that view's ID, so a layout missing both pinView and
    // txt_title reports pinView.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.numberKeyboard;
      NumberKeyboard numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The root must be a
      // PercentRelativeLayout, or the cast throws.
      return new ViewTwoFactorAuthenticationBinding((PercentRelativeLayout) rootView, btnBack,
          fragmentContainer, numberKeyboard, pinView, txtTitle);
    }
    // Turns the numeric ID into its resource name so the exception message can name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
