/*
 * Wraps the dialog_headline layout, exposing its three TextViews, tvAd, tvImage and tvText, plus
 * the LinearLayout root. inflate creates the views and hands the root to bind. bind requires all
 * three TextViews to be present and throws on the first absent one. The instance only keeps
 * references to the views; it holds no other state.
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

public final class DialogHeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvText;

  private DialogHeadlineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAd,
      @NonNull TextView tvImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvAd = tvAd;
    this.tvImage = tvImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives correct LayoutParams, while attaching is deferred to the
    // explicit check so it cannot happen twice.
    View root = inflater.inflate(R.layout.dialog_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Search order is tv_ad, tv_image, tv_text. id always holds the ID currently being searched
      // for.
      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root view is assumed to be a LinearLayout; a different root type fails with
      // ClassCastException rather than the missing-view error.
      return new DialogHeadlineBinding((LinearLayout) rootView, tvAd, tvImage, tvText);
    }
    // Only a null lookup reaches here. The ID is turned into its resource name, such as
    // package:id/tv_image, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
