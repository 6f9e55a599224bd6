/*
 * Binds layout recycle_hpm_coupons_split, a FrameLayout root with two RoundedImageViews, a
 * LinearLayout and five TextViews, into non-null fields. inflate creates the view tree and passes
 * its root to bind. bind looks up the eight children by ID in a fixed order and calls the private
 * constructor only when all are present. Otherwise it throws, naming the first child it could not
 * find.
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

public final class RecycleHpmCouponsSplitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ivGoodsImg and rivBgImg share one view class, so the two are told apart only by their IDs,
   * iv_goods_img and riv_bg_img.
   */
  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final RoundedImageView rivBgImg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private RecycleHpmCouponsSplitBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivGoodsImg, @NonNull LinearLayout llDescribe,
      @NonNull RoundedImageView rivBgImg, @NonNull TextView tvAmount, @NonNull TextView tvCode,
      @NonNull TextView tvGoodsName, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.llDescribe = llDescribe;
    this.rivBgImg = rivBgImg;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvGoodsName = tvGoodsName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleHpmCouponsSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleHpmCouponsSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the new FrameLayout tree, not parent; parent only
    // supplies layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_hpm_coupons_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleHpmCouponsSplitBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one exit path. Because id is reassigned before each lookup, breaking out
    // leaves it on the failed one. If tv_code is missing, the first four lookups succeed, id
    // becomes R.id.tv_code, and the message names that resource.
    missingId: {
      id = R.id.iv_goods_img;
      RoundedImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.riv_bg_img;
      RoundedImageView rivBgImg = ViewBindings.findChildViewById(rootView, id);
      if (rivBgImg == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root has to be a FrameLayout, unlike the LinearLayout roots of the other list item
      // bindings; otherwise the cast throws ClassCastException.
      return new RecycleHpmCouponsSplitBinding((FrameLayout) rootView, ivGoodsImg, llDescribe,
          rivBgImg, tvAmount, tvCode, tvGoodsName, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
