/*
 * Gives typed access to the views of one card list item inside a FrameLayout root: two rounded
 * images and five text views. inflate creates the tree from the layout resource and always routes
 * it through bind. bind checks all seven children in a fixed order before any holder exists, so a
 * layout lacking one of them is reported by its resource name rather than failing later at first
 * use. The fields never change after construction.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemDiscountCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView rivBgImg;

  @NonNull
  public final RoundedImageView rivCardPicture;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUse;

  /**
   * Argument order must match the fields; bind passes the views in the same order it looked them
   * up.
   */
  private RecycleItemDiscountCardBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView rivBgImg, @NonNull RoundedImageView rivCardPicture,
      @NonNull TextView tvCardNum, @NonNull TextView tvRecharge, @NonNull TextView tvRemaining,
      @NonNull TextView tvShopName, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.rivBgImg = rivBgImg;
    this.rivCardPicture = rivCardPicture;
    this.tvCardNum = tvCardNum;
    this.tvRecharge = tvRecharge;
    this.tvRemaining = tvRemaining;
    this.tvShopName = tvShopName;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item whose root has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, then attaches with addView only if
    // requested; a true flag with null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.recycle_item_discount_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDiscountCardBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable; each overwrites it before searching, so the value left
    // at a break is the ID of the first view not found.
    missingId: {
      // findChildViewById searches below the root only, so these IDs must sit on descendants, not
      // on the FrameLayout itself.
      id = R.id.riv_bg_img;
      RoundedImageView rivBgImg = ViewBindings.findChildViewById(rootView, id);
      if (rivBgImg == null) {
        break missingId;
      }

      id = R.id.riv_card_picture;
      RoundedImageView rivCardPicture = ViewBindings.findChildViewById(rootView, id);
      if (rivCardPicture == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reaching past this check means all seven views exist, so the constructor below never
      // receives null.
      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new RecycleItemDiscountCardBinding((FrameLayout) rootView, rivBgImg, rivCardPicture,
          tvCardNum, tvRecharge, tvRemaining, tvShopName, tvUse);
    }
    // The message carries the resource name, such as package:id/tv_use when only the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
