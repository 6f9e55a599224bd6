/*
 * Binds the recycle_item_hpm_beer_kittles_hotgoods layout, rooted in a ConstraintLayout, to three
 * ImageViews, a FrameLayout, a LinearLayout, a plain View and an AutoViewpager from the app's
 * hpm.view package. Both inflate overloads hand the inflated root to bind. bind checks the seven
 * children in order and either throws a NullPointerException naming the first missing id or passes
 * all of them to the private constructor.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.AutoViewpager;

public final class RecycleItemHpmBeerKittlesHotgoodsBinding implements ViewBinding {
  /**
   * Root typed as ConstraintLayout; bind casts the received view to it, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSj;

  @NonNull
  public final ImageView imageWm;

  @NonNull
  public final ImageView imageYh;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout llZlSc;

  /**
   * Typed only as View, so any widget carrying R.id.view satisfies bind; callers that need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View view;

  /**
   * The lookup result is assigned to AutoViewpager, so a view of another class with id viewPager
   * fails with a ClassCastException inside bind.
   */
  @NonNull
  public final AutoViewpager viewPager;

  /**
   * Private, so only bind creates instances, once every child has been found.
   */
  private RecycleItemHpmBeerKittlesHotgoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSj, @NonNull ImageView imageWm, @NonNull ImageView imageYh,
      @NonNull FrameLayout layout, @NonNull LinearLayout llZlSc, @NonNull View view,
      @NonNull AutoViewpager viewPager) {
    this.rootView = rootView;
    this.imageSj = imageSj;
    this.imageWm = imageWm;
    this.imageYh = imageYh;
    this.layout = layout;
    this.llZlSc = llZlSc;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmBeerKittlesHotgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmBeerKittlesHotgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attachment is left
    // to the check below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_hpm_beer_kittles_hotgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmBeerKittlesHotgoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go in the order below, so if both image_Wm and viewPager are missing, only image_Wm
    // is reported.
    missingId: {
      id = R.id.image_Sj;
      ImageView imageSj = ViewBindings.findChildViewById(rootView, id);
      if (imageSj == null) {
        break missingId;
      }

      id = R.id.image_Wm;
      ImageView imageWm = ViewBindings.findChildViewById(rootView, id);
      if (imageWm == null) {
        break missingId;
      }

      id = R.id.image_Yh;
      ImageView imageYh = ViewBindings.findChildViewById(rootView, id);
      if (imageYh == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_ZlSc;
      LinearLayout llZlSc = ViewBindings.findChildViewById(rootView, id);
      if (llZlSc == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AutoViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast happens here.
      return new RecycleItemHpmBeerKittlesHotgoodsBinding((ConstraintLayout) rootView, imageSj,
          imageWm, imageYh, layout, llZlSc, view, viewPager);
    }
    // The kept id becomes a resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
