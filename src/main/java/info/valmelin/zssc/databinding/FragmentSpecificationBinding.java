/*
 * Inflates the product specification layout and binds eight views: a rounded product image, a
 * quantity-editing row, a scroll view, a NumberPicker, a SpecificationDetailItemGroup and three
 * text views. inflate builds the tree from R.layout.fragment_specification and passes the root to
 * bind. bind looks up each id in order and constructs the binding only when all eight are present,
 * throwing with the first missing id otherwise.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.NumberPicker;
import info.valmelin.zssc.view.widget.SpecificationDetailItemGroup;

public final class FragmentSpecificationBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final LinearLayout llEditNum;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final SpecificationDetailItemGroup specificationDetailItemGroup;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvKc;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivProduct, @NonNull LinearLayout llEditNum,
      @NonNull NestedScrollView nestedScrollView, @NonNull NumberPicker numberPicker,
      @NonNull SpecificationDetailItemGroup specificationDetailItemGroup,
      @NonNull TextView tvConfirm, @NonNull TextView tvKc, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llEditNum = llEditNum;
    this.nestedScrollView = nestedScrollView;
    this.numberPicker = numberPicker;
    this.specificationDetailItemGroup = specificationDetailItemGroup;
    this.tvConfirm = tvConfirm;
    this.tvKc = tvKc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, while attachToParent stays false so the root itself is
    // returned; otherwise LayoutInflater would hand back the parent.
    View root = inflater.inflate(R.layout.fragment_specification, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is fetched through the generic lookup and assigned to its declared type. If a
   * different view class sits under one of these ids, for example under numberPicker, the
   * assignment throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public static FragmentSpecificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_product;
      RoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_editNum;
      LinearLayout llEditNum = ViewBindings.findChildViewById(rootView, id);
      if (llEditNum == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.specificationDetailItemGroup;
      SpecificationDetailItemGroup specificationDetailItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (specificationDetailItemGroup == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_kc;
      TextView tvKc = ViewBindings.findChildViewById(rootView, id);
      if (tvKc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached with all eight views found; a root that is not a LinearLayout fails this cast.
      return new FragmentSpecificationBinding((LinearLayout) rootView, ivProduct, llEditNum,
          nestedScrollView, numberPicker, specificationDetailItemGroup, tvConfirm, tvKc, tvPrice);
    }
    // id is the lookup that failed. If tv_kc is absent, the message ends with package:id/tv_kc,
    // and tv_price is not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
