/*
 * Binds a row whose root is a SwipeMenuLayout holding a LinearLayout, a price view, a rounded
 * image and three TextViews. inflate builds the row and passes it to bind. bind looks up six
 * children by id and takes the seventh field, smlSpellGroupGoodsManage, from the root itself. As a
 * result, getRoot and smlSpellGroupGoodsManage return the same object, and a holder is built only
 * when all six lookups succeed.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

public final class RecycleItemSpellGroupGoodsManageBinding implements ViewBinding {
  /**
   * This field is typed as SwipeMenuLayout rather than LinearLayout, so getRoot below returns that
   * type as well.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout llSpellGroupGoodsManage;

  @NonNull
  public final PriceView pvGoodsPrice;

  @NonNull
  public final RoundedImageView rivGoodsImg;

  /**
   * Holds the same instance as rootView; it is exposed under a second name, not found as a
   * separate child view.
   */
  @NonNull
  public final SwipeMenuLayout smlSpellGroupGoodsManage;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsName;

  private RecycleItemSpellGroupGoodsManageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout llSpellGroupGoodsManage, @NonNull PriceView pvGoodsPrice,
      @NonNull RoundedImageView rivGoodsImg, @NonNull SwipeMenuLayout smlSpellGroupGoodsManage,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDelete, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.llSpellGroupGoodsManage = llSpellGroupGoodsManage;
    this.pvGoodsPrice = pvGoodsPrice;
    this.rivGoodsImg = rivGoodsImg;
    this.smlSpellGroupGoodsManage = smlSpellGroupGoodsManage;
    this.tvCreateTime = tvCreateTime;
    this.tvDelete = tvDelete;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSpellGroupGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSpellGroupGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params. addView
    // attaches it once when attachToParent is true, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_spell_group_goods_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSpellGroupGoodsManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_spell_group_goods_manage;
      LinearLayout llSpellGroupGoodsManage = ViewBindings.findChildViewById(rootView, id);
      if (llSpellGroupGoodsManage == null) {
        break missingId;
      }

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

      // This field is not searched by id; the root is cast directly. This step cannot break out,
      // but a root of another class throws ClassCastException here, after three lookups have
      // already run.
      SwipeMenuLayout smlSpellGroupGoodsManage = (SwipeMenuLayout) rootView;

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      // Example: if tv_create_time is found but tv_delete is not, id equals R.id.tv_delete at this
      // break, and tv_goods_name is never searched.
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The root is cast a second time here, so both casts yield the same object and rootView and
      // smlSpellGroupGoodsManage end up identical.
      return new RecycleItemSpellGroupGoodsManageBinding((SwipeMenuLayout) rootView,
          llSpellGroupGoodsManage, pvGoodsPrice, rivGoodsImg, smlSpellGroupGoodsManage,
          tvCreateTime, tvDelete, tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
