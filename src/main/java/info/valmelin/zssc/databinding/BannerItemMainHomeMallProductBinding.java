/*
 * Holds typed references to the two-product banner item layout. The inflate methods build the view
 * tree, bind finds the ten child views by ID, and the private constructor stores them with the
 * root in final fields. A binding therefore always points at the views found when it was made.
 * Callers either inflate a fresh layout or call bind on a view already inflated from it, and a
 * missing ID makes bind throw instead of returning a partial binding.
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

public final class BannerItemMainHomeMallProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so only this layout's top view may be passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Children come in groups with suffix 1 and suffix 2, and each group holds a container, a
   * rounded image, a name, a preferential price and a price view.
   */
  @NonNull
  public final LinearLayout llProduct1;

  @NonNull
  public final LinearLayout llProduct2;

  @NonNull
  public final RoundedImageView rivProductImg1;

  @NonNull
  public final RoundedImageView rivProductImg2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPreferentialPrice1;

  @NonNull
  public final TextView tvPreferentialPrice2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  private BannerItemMainHomeMallProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProduct1, @NonNull LinearLayout llProduct2,
      @NonNull RoundedImageView rivProductImg1, @NonNull RoundedImageView rivProductImg2,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvPreferentialPrice1,
      @NonNull TextView tvPreferentialPrice2, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2) {
    this.rootView = rootView;
    this.llProduct1 = llProduct1;
    this.llProduct2 = llProduct2;
    this.rivProductImg1 = rivProductImg1;
    this.rivProductImg2 = rivProductImg2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPreferentialPrice1 = tvPreferentialPrice1;
    this.tvPreferentialPrice2 = tvPreferentialPrice2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemMainHomeMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemMainHomeMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout parameters from it. Attachment is done by hand
    // below, so the returned view is the layout's own root, which bind needs, rather than the
    // parent that inflating with attachment would return.
    View root = inflater.inflate(R.layout.banner_item_main_home_mall_product, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemMainHomeMallProductBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched; if
    // ll_product1 is found but ll_product2 is not, id is R.id.ll_product2 and the message below
    // names that resource.
    missingId: {
      id = R.id.ll_product1;
      LinearLayout llProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (llProduct1 == null) {
        break missingId;
      }

      id = R.id.ll_product2;
      LinearLayout llProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (llProduct2 == null) {
        break missingId;
      }

      id = R.id.riv_product_img1;
      RoundedImageView rivProductImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rivProductImg1 == null) {
        break missingId;
      }

      id = R.id.riv_product_img2;
      RoundedImageView rivProductImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rivProductImg2 == null) {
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

      id = R.id.tv_preferential_price1;
      TextView tvPreferentialPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_preferential_price2;
      TextView tvPreferentialPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      return new BannerItemMainHomeMallProductBinding((LinearLayout) rootView, llProduct1,
          llProduct2, rivProductImg1, rivProductImg2, tvName1, tvName2, tvPreferentialPrice1,
          tvPreferentialPrice2, tvPrice1, tvPrice2);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
