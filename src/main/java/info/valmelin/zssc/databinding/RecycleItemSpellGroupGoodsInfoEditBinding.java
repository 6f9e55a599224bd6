/*
 * Binds an editing row: a Button, two EditTexts, a nested LinearLayout, a RoundedImageView and a
 * TextView, all found under a LinearLayout root. inflate creates the row from its layout and
 * passes it to bind. bind looks up the six children in turn and builds the holder only if each one
 * is found. llSpecDetail is looked up by id beneath the root, while getRoot returns the root
 * itself.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemSpellGroupGoodsInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etInventory;

  @NonNull
  public final EditText etPrice;

  /**
   * findChildViewById returns a generic type, so the assignment casts at the call site. A view of
   * a different class carrying ll_spec_detail therefore fails with ClassCastException, not with
   * the missing-id error.
   */
  @NonNull
  public final LinearLayout llSpecDetail;

  @NonNull
  public final RoundedImageView rivSpecImg;

  @NonNull
  public final TextView tvSpecName;

  private RecycleItemSpellGroupGoodsInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etInventory, @NonNull EditText etPrice,
      @NonNull LinearLayout llSpecDetail, @NonNull RoundedImageView rivSpecImg,
      @NonNull TextView tvSpecName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etInventory = etInventory;
    this.etPrice = etPrice;
    this.llSpecDetail = llSpecDetail;
    this.rivSpecImg = rivSpecImg;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSpellGroupGoodsInfoEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSpellGroupGoodsInfoEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets the parent's layout params.
    // addView then attaches it only when attachToParent is true; true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_spell_group_goods_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSpellGroupGoodsInfoEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      // If btn_save is absent, the break skips the other five lookups and the message names
      // btn_save, even if more ids are missing.
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_inventory;
      EditText etInventory = ViewBindings.findChildViewById(rootView, id);
      if (etInventory == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ll_spec_detail;
      LinearLayout llSpecDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSpecDetail == null) {
        break missingId;
      }

      id = R.id.riv_spec_img;
      RoundedImageView rivSpecImg = ViewBindings.findChildViewById(rootView, id);
      if (rivSpecImg == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout, and only after all
      // six children were found.
      return new RecycleItemSpellGroupGoodsInfoEditBinding((LinearLayout) rootView, btnSave,
          etInventory, etPrice, llSpecDetail, rivSpecImg, tvSpecName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
