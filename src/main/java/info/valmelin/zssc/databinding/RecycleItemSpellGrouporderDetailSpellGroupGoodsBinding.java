/*
 * Binds the recycle_item_spell_grouporder_detail_spell_group_goods row, whose LinearLayout root is
 * exposed twice: privately as rootView through getRoot, and publicly as llSpellGroupGoods. bind
 * takes the root by cast and looks up five children by id, a PriceView, a RoundedImageView and
 * three TextViews, stopping at the first one missing. Both inflate overloads end in bind, so every
 * instance has passed the same checks.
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
import info.valmelin.zssc.view.priceView.PriceView;

public final class RecycleItemSpellGrouporderDetailSpellGroupGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, obtained by casting the root rather than by id lookup. It can
   * therefore never be the view reported missing.
   */
  @NonNull
  public final LinearLayout llSpellGroupGoods;

  @NonNull
  public final PriceView pvGoodsPrice;

  @NonNull
  public final RoundedImageView rivGoodsImg;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvToSpellGroup;

  /**
   * Receives the root twice, once as rootView and once as llSpellGroupGoods; both parameters are
   * the same reference when called from bind.
   */
  private RecycleItemSpellGrouporderDetailSpellGroupGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpellGroupGoods, @NonNull PriceView pvGoodsPrice,
      @NonNull RoundedImageView rivGoodsImg, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGoodsName, @NonNull TextView tvToSpellGroup) {
    this.rootView = rootView;
    this.llSpellGroupGoods = llSpellGroupGoods;
    this.pvGoodsPrice = pvGoodsPrice;
    this.rivGoodsImg = rivGoodsImg;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsName = tvGoodsName;
    this.tvToSpellGroup = tvToSpellGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSpellGrouporderDetailSpellGroupGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created detached and keeps no LayoutParams
    // from its XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSpellGrouporderDetailSpellGroupGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; attaching is done separately so the method always
    // returns this row's binding. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recycle_item_spell_grouporder_detail_spell_group_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSpellGrouporderDetailSpellGroupGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-id check.
      LinearLayout llSpellGroupGoods = (LinearLayout) rootView;

      // From here each lookup sets id first, so a break leaves id naming the failed child. The
      // order is pv_goods_price, riv_goods_img, tv_create_time, tv_goods_name, tv_to_spell_group.
      id = R.id.pv_goods_price;
      PriceView pvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.riv_goods_img;
      RoundedImageView rivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (rivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_to_spell_group;
      TextView tvToSpellGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvToSpellGroup == null) {
        break missingId;
      }

      return new RecycleItemSpellGrouporderDetailSpellGroupGoodsBinding((LinearLayout) rootView,
          llSpellGroupGoods, pvGoodsPrice, rivGoodsImg, tvCreateTime, tvGoodsName, tvToSpellGroup);
    }
    // For example, if tv_create_time is absent, id equals R.id.tv_create_time here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
