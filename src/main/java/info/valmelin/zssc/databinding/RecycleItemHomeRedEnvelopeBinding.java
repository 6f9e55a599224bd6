/*
 * Binds the recycle_item_home_red_envelope layout, rooted in a LinearLayout, to one GifImageView
 * and three TextViews. inflate hands the inflated root to bind, which looks up the four children
 * in order. If one is missing it throws a NullPointerException naming the first missing id;
 * otherwise it builds the binding through the private constructor.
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

import pl.droidsonroids.gif.GifImageView;

public final class RecycleItemHomeRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifImg;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToView;

  /**
   * Private, so only bind creates instances, after all four children were found.
   */
  private RecycleItemHomeRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifImg, @NonNull TextView tvBusinessName, @NonNull TextView tvName,
      @NonNull TextView tvToView) {
    this.rootView = rootView;
    this.gifImg = gifImg;
    this.tvBusinessName = tvBusinessName;
    this.tvName = tvName;
    this.tvToView = tvToView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHomeRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHomeRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching follows below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_home_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHomeRedEnvelopeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If gif_img is found but tv_business_name is not, the block is left with id set to
    // R.id.tv_business_name, and the later ids are never looked up.
    missingId: {
      id = R.id.gif_img;
      GifImageView gifImg = ViewBindings.findChildViewById(rootView, id);
      if (gifImg == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_to_view;
      TextView tvToView = ViewBindings.findChildViewById(rootView, id);
      if (tvToView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new RecycleItemHomeRedEnvelopeBinding((LinearLayout) rootView, gifImg, tvBusinessName,
          tvName, tvToView);
    }
    // Converts the id that stopped the lookups into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
