/*
 * Binds one goods row layout to typed fields. inflate loads
 * R.layout.recyclerview_hpm_wm_goods_item_right, optionally adds it to a parent, and hands the
 * root to bind. bind looks up eight child views by id and stores them with the ConstraintLayout
 * root. Callers reach the views through the public final fields and the row through getRoot, and
 * each instance keeps the references set at construction. If any of the eight ids is absent under
 * the root, bind throws instead of returning a partial binding.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmWmGoodsItemRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final RoundedImageView imageGoods;

  /**
   * Holds the quantity controls. The lookup result is assigned to LinearLayout, so a view with
   * R.id.ll_Num of another class throws ClassCastException rather than reading as missing.
   */
  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpace;

  private RecyclerviewHpmWmGoodsItemRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAdd, @NonNull ImageView imageDel,
      @NonNull RoundedImageView imageGoods, @NonNull LinearLayout llNum,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpace) {
    this.rootView = rootView;
    this.imageAdd = imageAdd;
    this.imageDel = imageDel;
    this.imageGoods = imageGoods;
    this.llNum = llNum;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpace = tvGoodsSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmWmGoodsItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmWmGoodsItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the row itself. Attaching happens in the branch below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_hpm_wm_goods_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmWmGoodsItemRightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so id names only that
      // view. For example, with image_Del and tv_GoodsName both absent, the error reports
      // image_Del.
      id = R.id.image_Add;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_Del;
      ImageView imageDel = ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.image_Goods;
      RoundedImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.ll_Num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_GoodsCount;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_GoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_GoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_GoodsSpace;
      TextView tvGoodsSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpace == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new RecyclerviewHpmWmGoodsItemRightBinding((ConstraintLayout) rootView, imageAdd,
          imageDel, imageGoods, llNum, tvGoodsCount, tvGoodsName, tvGoodsPrice, tvGoodsSpace);
    }
    // getResourceName returns the package:type/entry form, so the message reads "Missing required
    // view with ID: info.valmelin.zssc:id/tv_GoodsPrice" when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
