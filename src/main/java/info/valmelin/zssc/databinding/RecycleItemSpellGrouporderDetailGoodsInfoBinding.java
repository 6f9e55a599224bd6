/*
 * Wraps the recycle_item_spell_grouporder_detail_goods_info row, a LinearLayout holding a
 * PriceView, a RoundedImageView and two TextViews, as public final fields. inflate creates the
 * view tree and delegates to bind. bind resolves each child by id in a fixed order and throws
 * before construction if any is absent. Callers can therefore use every field without a null test.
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

public final class RecycleItemSpellGrouporderDetailGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceView pvGoodsPrice;

  @NonNull
  public final RoundedImageView rivGoodsImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSpecName;

  private RecycleItemSpellGrouporderDetailGoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull PriceView pvGoodsPrice, @NonNull RoundedImageView rivGoodsImg,
      @NonNull TextView tvGoodsName, @NonNull TextView tvSpecName) {
    this.rootView = rootView;
    this.pvGoodsPrice = pvGoodsPrice;
    this.rivGoodsImg = rivGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSpellGrouporderDetailGoodsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for a detached row. The XML root's layout_ attributes are ignored because
    // no parent is available to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSpellGrouporderDetailGoodsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yourself keeps the return value
    // pointing at this row rather than at parent. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_spell_grouporder_detail_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSpellGrouporderDetailGoodsInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure exit. Lookups go pv_goods_price, riv_goods_img,
    // tv_goods_name, tv_spec_name. If, say, both riv_goods_img and tv_spec_name are missing, the
    // break happens at riv_goods_img and only that one is named.
    missingId: {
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

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      return new RecycleItemSpellGrouporderDetailGoodsInfoBinding((LinearLayout) rootView,
          pvGoodsPrice, rivGoodsImg, tvGoodsName, tvSpecName);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // text names the layout child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
