/*
 * Inflates the gridview_hpm_accout layout and binds an image view and a text view under a
 * LinearLayout root. inflate hands the root to bind, which looks up image and then tv_Text, and
 * throws naming the first one missing.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class GridviewHpmAccoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvText;

  private GridviewHpmAccoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.image = image;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewHpmAccoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewHpmAccoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is returned rather than the parent, which only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.gridview_hpm_accout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewHpmAccoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so tv_Text is a different id from a tv_text, and the
      // layout must use this exact spelling.
      id = R.id.tv_Text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new GridviewHpmAccoutBinding((LinearLayout) rootView, image, tvText);
    }
    // If image is missing, the message names package:id/image and tv_Text is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
