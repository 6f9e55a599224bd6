/*
 * Binds the daren_store_fragment_item layout, keeping its buttons, labels, rating bar, image and
 * frame container in typed final fields. inflate creates the tree and passes its root to bind.
 * bind resolves each child by ID in order and throws, naming the first missing ID by its resource
 * name. The root must be a ConstraintLayout, and it is exposed both by getRoot() and as
 * linearLayout2.
 */
package com.elbezo.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elbezo.daren.R;

/**
 * Instances are built only by bind, through the private constructor, and every field is final.
 */
public final class DarenStoreFragmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final TextView dis;

  @NonNull
  public final FrameLayout fragmentShop;

  @NonNull
  public final RoundedImageView icon;

  /**
   * Same object as rootView, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView sell;

  @NonNull
  public final TextView sell1;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView total1;

  @NonNull
  public final MaterialButton video;

  /**
   * Only bind calls this, after all eleven child lookups have succeeded.
   */
  private DarenStoreFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btn, @NonNull TextView dis, @NonNull FrameLayout fragmentShop,
      @NonNull RoundedImageView icon, @NonNull ConstraintLayout linearLayout2,
      @NonNull RatingBar ratingbar, @NonNull TextView sell, @NonNull TextView sell1,
      @NonNull TextView shopName, @NonNull TextView total, @NonNull TextView total1,
      @NonNull MaterialButton video) {
    this.rootView = rootView;
    this.btn = btn;
    this.dis = dis;
    this.fragmentShop = fragmentShop;
    this.icon = icon;
    this.linearLayout2 = linearLayout2;
    this.ratingbar = ratingbar;
    this.sell = sell;
    this.sell1 = sell1;
    this.shopName = shopName;
    this.total = total;
    this.total1 = total1;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarenStoreFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarenStoreFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaches afterwards, so the root is added at most once.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.daren_store_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarenStoreFragmentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // The first null lookup breaks out with id still set to that child's ID. For example, if btn
    // and dis resolve but fragment_shop is absent, the exception names fragment_shop.
    missingId: {
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.dis;
      TextView dis = ViewBindings.findChildViewById(rootView, id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.fragment_shop;
      // The view must be a FrameLayout. A view of another class with this ID throws
      // ClassCastException instead of reporting a missing ID.
      FrameLayout fragmentShop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShop == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Cast, not a lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // here. id keeps R.id.icon, whose lookup has already succeeded.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.sell;
      TextView sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      id = R.id.sell1;
      TextView sell1 = ViewBindings.findChildViewById(rootView, id);
      if (sell1 == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total1;
      TextView total1 = ViewBindings.findChildViewById(rootView, id);
      if (total1 == null) {
        break missingId;
      }

      id = R.id.video;
      MaterialButton video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when every lookup in the block has returned a view.
      return new DarenStoreFragmentItemBinding((ConstraintLayout) rootView, btn, dis, fragmentShop,
          icon, linearLayout2, ratingbar, sell, sell1, shopName, total, total1, video);
    }
    // getResourceName resolves the failing ID to its full resource name for the message. An ID
    // these resources do not know throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
