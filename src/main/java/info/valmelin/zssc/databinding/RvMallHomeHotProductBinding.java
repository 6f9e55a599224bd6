/*
 * Binds the rv_mall_home_hot_product layout, whose FrameLayout root holds eight RoundedImageViews,
 * two LinearLayouts and a TextView. The inflate overloads produce that tree and hand it to bind.
 * bind finds all eleven children by id and constructs the binding, or throws a
 * NullPointerException naming the first absent id. Callers reach the views through the public
 * final fields, which the private constructor sets once, and reach the root through getRoot.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RvMallHomeHotProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The eight image fields map to ids image_1 through image_8, in number order.
   */
  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image2;

  @NonNull
  public final RoundedImageView image3;

  @NonNull
  public final RoundedImageView image4;

  @NonNull
  public final RoundedImageView image5;

  @NonNull
  public final RoundedImageView image6;

  @NonNull
  public final RoundedImageView image7;

  @NonNull
  public final RoundedImageView image8;

  /**
   * llOrder, llScan and tvMore come from ids with a capital letter after the underscore (ll_Order,
   * ll_Scan and tv_More), so a layout that spells them in lowercase makes bind fail.
   */
  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final TextView tvMore;

  private RvMallHomeHotProductBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView image1, @NonNull RoundedImageView image2,
      @NonNull RoundedImageView image3, @NonNull RoundedImageView image4,
      @NonNull RoundedImageView image5, @NonNull RoundedImageView image6,
      @NonNull RoundedImageView image7, @NonNull RoundedImageView image8,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llScan, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.llOrder = llOrder;
    this.llScan = llScan;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMallHomeHotProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMallHomeHotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent shape the root's layout
    // params. Attaching is left to the addView below, so it happens at most once.
    View root = inflater.inflate(R.layout.rv_mall_home_hot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMallHomeHotProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order image_1 to image_8, then ll_Order, ll_Scan and tv_More, and stop at
    // the first miss. If image_3 is absent, the exception names image_3 even when tv_More is also
    // gone, because id was last set to image_3.
    missingId: {
      id = R.id.image_1;
      RoundedImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      RoundedImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      RoundedImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      RoundedImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_5;
      RoundedImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image_6;
      RoundedImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image_7;
      RoundedImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.image_8;
      RoundedImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.ll_Order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_Scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.tv_More;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Casting to FrameLayout throws a ClassCastException when the root is another kind of view,
      // even after all eleven lookups have succeeded.
      return new RvMallHomeHotProductBinding((FrameLayout) rootView, image1, image2, image3, image4,
          image5, image6, image7, image8, llOrder, llScan, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
