/*
 * Binds the fragment_hpm_spec_option layout, a LinearLayout root with eleven named children. These
 * are a button, a close icon, a goods-option row, a NumberPickerView, a RoundedImageView, a
 * RecyclerView of spec options and five TextViews. Callers inflate through either inflate
 * overload, which defers to bind. bind resolves the children one by one in the order the
 * constructor takes them and stops at the first that is absent, so every field of a returned
 * binding is set and final.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.NumberPickerView;

/**
 * Holds view references only; it sets no listeners and changes no view state.
 */
public final class FragmentHpmSpecOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final ImageView ivClose;

  /**
   * A child LinearLayout, separate from the root, which is also a LinearLayout but is kept
   * privately in rootView.
   */
  @NonNull
  public final LinearLayout llGoodsOption;

  @NonNull
  public final NumberPickerView numberPickerWmSpec;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final RecyclerView rvSpecOption;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOption;

  @NonNull
  public final TextView tvPreferentialPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTotal;

  /**
   * Takes views already found by bind; being private, instances come only from bind or the inflate
   * overloads.
   */
  private FragmentHpmSpecOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDetermine, @NonNull ImageView ivClose,
      @NonNull LinearLayout llGoodsOption, @NonNull NumberPickerView numberPickerWmSpec,
      @NonNull RoundedImageView rivImg, @NonNull RecyclerView rvSpecOption,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsOption,
      @NonNull TextView tvPreferentialPrice, @NonNull TextView tvStock,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnDetermine = btnDetermine;
    this.ivClose = ivClose;
    this.llGoodsOption = llGoodsOption;
    this.numberPickerWmSpec = numberPickerWmSpec;
    this.rivImg = rivImg;
    this.rvSpecOption = rvSpecOption;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOption = tvGoodsOption;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvStock = tvStock;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpmSpecOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is not attached and takes no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmSpecOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, not parent; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_hpm_spec_option, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmSpecOptionBinding bind(@NonNull View rootView) {
    // id keeps the first missing view's id for the error message.
    int id;
    // Lookups run in a fixed order and the first null breaks to the throw. For example, if only
    // tv_stock is missing, the first nine lookups succeed, id is left at R.id.tv_stock, and
    // tv_total is never checked.
    missingId: {
      id = R.id.btn_determine;
      Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_goods_option;
      LinearLayout llGoodsOption = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsOption == null) {
        break missingId;
      }

      id = R.id.numberPicker_wm_spec;
      // If the view under this id has another type, the generic lookup's result fails the implicit
      // cast with ClassCastException instead of yielding null.
      NumberPickerView numberPickerWmSpec = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerWmSpec == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.rv_spec_option;
      RecyclerView rvSpecOption = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecOption == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_option;
      TextView tvGoodsOption = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOption == null) {
        break missingId;
      }

      id = R.id.tv_preferential_price;
      TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; five of them are TextViews, so
      // swapping two of those would still compile but bind the wrong views.
      return new FragmentHpmSpecOptionBinding((LinearLayout) rootView, btnDetermine, ivClose,
          llGoodsOption, numberPickerWmSpec, rivImg, rvSpecOption, tvGoodsName, tvGoodsOption,
          tvPreferentialPrice, tvStock, tvTotal);
    }
    // Throwing here means a partially filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
