/*
 * Gives typed, final references to the four views of the banner_item_goods layout: a rounded image
 * and three text views. Both inflate methods end in bind. bind checks the four ids in order and
 * builds the object only when all of them are present. The first absent id becomes the message of
 * the thrown exception.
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

public final class BannerItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundedImageView comes from a third-party library, so the layout must declare that exact class
   * for this field's type to match.
   */
  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvAwesomePrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMarketPrice;

  /**
   * Private, so all four views are known non-null by the time an instance exists.
   */
  private BannerItemGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivImg, @NonNull TextView tvAwesomePrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvMarketPrice) {
    this.rootView = rootView;
    this.rivImg = rivImg;
    this.tvAwesomePrice = tvAwesomePrice;
    this.tvGoodsName = tvGoodsName;
    this.tvMarketPrice = tvMarketPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below rather than by the inflater, so the returned binding always
    // wraps the item's own root.
    View root = inflater.inflate(R.layout.banner_item_goods, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that came back
    // null.
    missingId: {
      id = R.id.riv_img;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_awesome_price;
      TextView tvAwesomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAwesomePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // all lookups succeed.
      return new BannerItemGoodsBinding((LinearLayout) rootView, rivImg, tvAwesomePrice,
          tvGoodsName, tvMarketPrice);
    }
    // Example: a layout lacking tv_market_price passes the first three checks, breaks on the
    // fourth, and the message carries tv_market_price's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
