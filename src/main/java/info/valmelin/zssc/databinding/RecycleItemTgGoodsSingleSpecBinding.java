/*
 * Binds the recycle_item_tg_goods_single_spec item: a FrameLayout root holding seven EditTexts, an
 * ImageView, a RoundedImageView and a TextView. The root is also exposed as flSingleSpecItem. bind
 * looks up each child by id in declaration order and stops at the first missing one. It casts the
 * root midway, so the kind of error raised depends on how far the checks get. Both inflate
 * overloads feed into bind, and the resulting fields are fixed for the instance's life.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemTgGoodsSingleSpecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etGoodsSpace;

  @NonNull
  public final EditText etMemberPrice;

  @NonNull
  public final EditText etOfflinePrice;

  @NonNull
  public final EditText etPreferentialPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etPurchaseQuantity;

  @NonNull
  public final EditText etStock;

  /**
   * The root FrameLayout itself, taken by cast rather than lookup; it is the same reference as
   * rootView.
   */
  @NonNull
  public final FrameLayout flSingleSpecItem;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvSaveSpec;

  /**
   * All eleven view references arrive already checked by bind; flSingleSpecItem and rootView are
   * the same object.
   */
  private RecycleItemTgGoodsSingleSpecBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etGoodsSpace, @NonNull EditText etMemberPrice,
      @NonNull EditText etOfflinePrice, @NonNull EditText etPreferentialPrice,
      @NonNull EditText etPrice, @NonNull EditText etPurchaseQuantity, @NonNull EditText etStock,
      @NonNull FrameLayout flSingleSpecItem, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView rivImg, @NonNull TextView tvSaveSpec) {
    this.rootView = rootView;
    this.etGoodsSpace = etGoodsSpace;
    this.etMemberPrice = etMemberPrice;
    this.etOfflinePrice = etOfflinePrice;
    this.etPreferentialPrice = etPreferentialPrice;
    this.etPrice = etPrice;
    this.etPurchaseQuantity = etPurchaseQuantity;
    this.etStock = etStock;
    this.flSingleSpecItem = flSingleSpecItem;
    this.ivDelete = ivDelete;
    this.rivImg = rivImg;
    this.tvSaveSpec = tvSaveSpec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTgGoodsSingleSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is detached and its XML root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTgGoodsSingleSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation and done afterwards with addView, so the returned binding
    // always wraps this item. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_tg_goods_single_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTgGoodsSingleSpecBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break carries the failed id to the error below.
    // For example, if et_price is missing, the first four EditTexts are found, the fifth lookup
    // returns null, and the message names et_price; later views are never searched.
    missingId: {
      id = R.id.et_goods_space;
      EditText etGoodsSpace = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsSpace == null) {
        break missingId;
      }

      id = R.id.et_member_price;
      EditText etMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMemberPrice == null) {
        break missingId;
      }

      id = R.id.et_offline_price;
      EditText etOfflinePrice = ViewBindings.findChildViewById(rootView, id);
      if (etOfflinePrice == null) {
        break missingId;
      }

      id = R.id.et_preferential_price;
      EditText etPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_purchase_quantity;
      EditText etPurchaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseQuantity == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      // This cast sits between the et_stock and iv_delete lookups. A missing EditText is therefore
      // reported as a missing id, while a non-FrameLayout root with all seven EditTexts present
      // throws ClassCastException here instead.
      FrameLayout flSingleSpecItem = (FrameLayout) rootView;

      // From this point only iv_delete, riv_img and tv_save_spec remain to be checked, in that
      // order.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_save_spec;
      TextView tvSaveSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSpec == null) {
        break missingId;
      }

      // The root is cast again here; this cannot fail, because the same cast already succeeded
      // above.
      return new RecycleItemTgGoodsSingleSpecBinding((FrameLayout) rootView, etGoodsSpace,
          etMemberPrice, etOfflinePrice, etPreferentialPrice, etPrice, etPurchaseQuantity, etStock,
          flSingleSpecItem, ivDelete, rivImg, tvSaveSpec);
    }
    // Turns the failed id into its resource name, e.g. the entry for tv_save_spec when it is the
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
