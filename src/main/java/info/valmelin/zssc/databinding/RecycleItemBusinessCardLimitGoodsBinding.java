/*
 * Binds a goods row that shows an image, a switch, a name, two prices and a divider line inside a
 * LinearLayout root. inflate creates the row and calls bind, which looks up all six children by ID
 * in the order they are declared and throws on the first absent one. When all are found, a binding
 * holding them is returned. The references stay fixed for the life of the instance, so callers set
 * state such as the switch through these fields.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemBusinessCardLimitGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivGoodsImg;

  @NonNull
  public final Switch swSelect;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPreferentialPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * vLine is kept as a plain View, so any view type under v_line is accepted.
   */
  @NonNull
  public final View vLine;

  private RecycleItemBusinessCardLimitGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivGoodsImg, @NonNull Switch swSelect,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPreferentialPrice,
      @NonNull TextView tvPrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.rivGoodsImg = rivGoodsImg;
    this.swSelect = swSelect;
    this.tvGoodsName = tvGoodsName;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvPrice = tvPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBusinessCardLimitGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and its XML layout_ attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBusinessCardLimitGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. Only when attachToParent is true does the code below call
    // parent.addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_business_card_limit_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBusinessCardLimitGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      RoundedImageView rivGoodsImg = ViewBindings.findChildViewById(rootView, R.id.riv_goods_img);
      if (rivGoodsImg == null) {
        id = R.id.riv_goods_img;
        break missingId;
      }

      // swSelect is the framework Switch, so a layout that puts another widget under sw_select
      // throws ClassCastException on this assignment.
      Switch swSelect = ViewBindings.findChildViewById(rootView, R.id.sw_select);
      if (swSelect == null) {
        id = R.id.sw_select;
        break missingId;
      }

      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, R.id.tv_goods_name);
      if (tvGoodsName == null) {
        id = R.id.tv_goods_name;
        break missingId;
      }

      TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, R.id.tv_preferential_price);
      if (tvPreferentialPrice == null) {
        id = R.id.tv_preferential_price;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all six IDs resolved to non-null
      // views.
      View vLine = ViewBindings.findChildViewById(rootView, R.id.v_line);
      if (vLine == null) {
        id = R.id.v_line;
        break missingId;
      }

      return new RecycleItemBusinessCardLimitGoodsBinding((LinearLayout) rootView, rivGoodsImg,
          swSelect, tvGoodsName, tvPreferentialPrice, tvPrice, vLine);
    }
    // For example, with riv_goods_img present but sw_select and v_line missing, id is sw_select,
    // because the block breaks at the first failure and never checks later IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
