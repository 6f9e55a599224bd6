/*
 * Binds the carousel item layout, a RelativeLayout root with a dot container and an image. inflate
 * builds the view tree and hands its root to bind, which finds both children by ID and throws when
 * either is absent. The resulting binding keeps those three views for its whole life.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class CarouselItemBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so only this layout's root view may be
   * passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout carouselItemDot;

  @NonNull
  public final ImageView carouselItemImage;

  private CarouselItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout carouselItemDot, @NonNull ImageView carouselItemImage) {
    this.rootView = rootView;
    this.carouselItemDot = carouselItemDot;
    this.carouselItemImage = carouselItemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout's own root for bind, while parent still
    // supplies layout parameters. addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The dot container is looked up before the image, so when both are absent the exception names
    // carousel_item_dot.
    missingId: {
      id = R.id.carousel_item_dot;
      LinearLayout carouselItemDot = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemDot == null) {
        break missingId;
      }

      id = R.id.carousel_item_image;
      ImageView carouselItemImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemImage == null) {
        break missingId;
      }

      return new CarouselItemBinding((RelativeLayout) rootView, carouselItemDot, carouselItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
