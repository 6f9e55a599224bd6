/*
 * Binds the write-off row layout recycle_item_write_off to typed fields: one rounded image and
 * five texts. inflate builds the tree and passes its root to bind. bind finds each child by id in
 * a fixed order and returns the holder only when all six are present; otherwise it throws, naming
 * the first one absent.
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

public final class RecycleItemWriteOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView even though its id starts with iv_. bind assigns whatever view has
   * iv_good_img to this type, so a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivGoodImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvWriteTime;

  private RecycleItemWriteOffBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivGoodImg, @NonNull TextView tvGoodsName,
      @NonNull TextView tvShareCode, @NonNull TextView tvStatus, @NonNull TextView tvTakeTime,
      @NonNull TextView tvWriteTime) {
    this.rootView = rootView;
    this.ivGoodImg = ivGoodImg;
    this.tvGoodsName = tvGoodsName;
    this.tvShareCode = tvShareCode;
    this.tvStatus = tvStatus;
    this.tvTakeTime = tvTakeTime;
    this.tvWriteTime = tvWriteTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView below attaches when attachToParent
    // is true, so a null parent with that flag throws NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemWriteOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the first lookup, so a root with none of the required children reports
      // iv_good_img.
      id = R.id.iv_good_img;
      RoundedImageView ivGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_share_code;
      TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_take_time;
      TextView tvTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTime == null) {
        break missingId;
      }

      id = R.id.tv_write_time;
      TextView tvWriteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, and getRoot later returns this same object.
      return new RecycleItemWriteOffBinding((LinearLayout) rootView, ivGoodImg, tvGoodsName,
          tvShareCode, tvStatus, tvTakeTime, tvWriteTime);
    }
    // Example: with tv_take_time absent, id holds R.id.tv_take_time, tv_write_time is never looked
    // up, and the message names tv_take_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
