/*
 * Gives typed, final references to the views of the banner_item_home_recommended_businesses
 * layout, which holds two parallel entries numbered 1 and 2. Each entry has a container, a rounded
 * image and a name text. inflate builds the view tree and passes its root to bind, or bind can
 * take a root that is already inflated. bind requires all six children. It checks both containers
 * first, then both images, then both names, and stops at the first one it cannot find.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class BannerItemHomeRecommendedBusinessesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBusiness1;

  @NonNull
  public final LinearLayout llBusiness2;

  @NonNull
  public final RoundedImageView rivBusinessImg1;

  @NonNull
  public final RoundedImageView rivBusinessImg2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  /**
   * Only bind can call this constructor, so the paired fields of an instance are always all
   * present.
   */
  private BannerItemHomeRecommendedBusinessesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBusiness1, @NonNull LinearLayout llBusiness2,
      @NonNull RoundedImageView rivBusinessImg1, @NonNull RoundedImageView rivBusinessImg2,
      @NonNull TextView tvName1, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.llBusiness1 = llBusiness1;
    this.llBusiness2 = llBusiness2;
    this.rivBusinessImg1 = rivBusinessImg1;
    this.rivBusinessImg2 = rivBusinessImg2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemHomeRecommendedBusinessesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to resolve against
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemHomeRecommendedBusinessesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView below does it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.banner_item_home_recommended_businesses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemHomeRecommendedBusinessesBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order groups by kind rather than by entry, so a missing riv_business_img1 is
    // reported even when ll_business2 is also absent only if ll_business2 exists; otherwise
    // ll_business2 is reported first.
    missingId: {
      id = R.id.ll_business1;
      LinearLayout llBusiness1 = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness1 == null) {
        break missingId;
      }

      id = R.id.ll_business2;
      LinearLayout llBusiness2 = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness2 == null) {
        break missingId;
      }

      id = R.id.riv_business_img1;
      RoundedImageView rivBusinessImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rivBusinessImg1 == null) {
        break missingId;
      }

      id = R.id.riv_business_img2;
      RoundedImageView rivBusinessImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rivBusinessImg2 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BannerItemHomeRecommendedBusinessesBinding((LinearLayout) rootView, llBusiness1,
          llBusiness2, rivBusinessImg1, rivBusinessImg2, tvName1, tvName2);
    }
    // Example: if only tv_name2 is missing, the first five lookups pass, id equals R.id.tv_name2
    // at the break, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
