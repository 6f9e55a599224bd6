/*
 * Binds the product form layout. Under a LinearLayout root, bind requires seventeen children: six
 * EditTexts, seven TextViews, two RecyclerViews, a CheckBox and a Toolbar. It fails on the first
 * child it cannot find. Both inflate overloads route through bind, so a binding from either has
 * every field set. No field distinguishes adding from editing, so the same view set is bound in
 * both cases.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class MallPageAddOrEditProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbShelves;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etOriginalPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSalesPrice;

  @NonNull
  public final RecyclerView rvProductDetail;

  @NonNull
  public final RecyclerView rvProductImg;

  @NonNull
  public final TextView title;

  /**
   * This is the AndroidX Toolbar, so it can be handed to AppCompatActivity.setSupportActionBar
   * directly.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvSharePercent;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSpecificationAttributes;

  private MallPageAddOrEditProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull CheckBox cbShelves, @NonNull EditText etName,
      @NonNull EditText etNum, @NonNull EditText etOriginalPrice, @NonNull EditText etPrice,
      @NonNull EditText etRemark, @NonNull EditText etSalesPrice,
      @NonNull RecyclerView rvProductDetail, @NonNull RecyclerView rvProductImg,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvIntegral,
      @NonNull TextView tvProductCategory, @NonNull TextView tvSharePercent,
      @NonNull TextView tvSpecification, @NonNull TextView tvSpecificationAttributes) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbShelves = cbShelves;
    this.etName = etName;
    this.etNum = etNum;
    this.etOriginalPrice = etOriginalPrice;
    this.etPrice = etPrice;
    this.etRemark = etRemark;
    this.etSalesPrice = etSalesPrice;
    this.rvProductDetail = rvProductDetail;
    this.rvProductImg = rvProductImg;
    this.title = title;
    this.toolbar = toolbar;
    this.tvIntegral = tvIntegral;
    this.tvProductCategory = tvProductCategory;
    this.tvSharePercent = tvSharePercent;
    this.tvSpecification = tvSpecification;
    this.tvSpecificationAttributes = tvSpecificationAttributes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallPageAddOrEditProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot to a container or pass it to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPageAddOrEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind gets the layout root; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.mall_page_add_or_edit_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPageAddOrEditProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_Shelves;
      // The lookup is generic, so a view with this ID that is not a CheckBox throws
      // ClassCastException at this assignment instead of returning null.
      CheckBox cbShelves = ViewBindings.findChildViewById(rootView, id);
      if (cbShelves == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_original_price;
      EditText etOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etOriginalPrice == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_sales_price;
      EditText etSalesPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSalesPrice == null) {
        break missingId;
      }

      id = R.id.rv_product_detail;
      RecyclerView rvProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetail == null) {
        break missingId;
      }

      id = R.id.rv_product_img;
      RecyclerView rvProductImg = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImg == null) {
        break missingId;
      }

      // title and toolbar are checked after all the inputs and lists, so a layout missing both
      // et_price and toolbar reports et_price.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A framework android.widget.Toolbar under this ID would not match this type and throws
      // ClassCastException here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_product_category;
      TextView tvProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_share_percent;
      TextView tvSharePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePercent == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_specification_attributes;
      TextView tvSpecificationAttributes = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationAttributes == null) {
        break missingId;
      }

      // The seventeen children are passed in lookup order, which matches the constructor's
      // parameter order. Reordering only one side would still compile and would silently swap
      // same-typed views such as the six EditTexts or the seven TextViews.
      return new MallPageAddOrEditProductBinding((LinearLayout) rootView, btnConfirm, cbShelves,
          etName, etNum, etOriginalPrice, etPrice, etRemark, etSalesPrice, rvProductDetail,
          rvProductImg, title, toolbar, tvIntegral, tvProductCategory, tvSharePercent,
          tvSpecification, tvSpecificationAttributes);
    }
    // Holds the ID that broke out, e.g. a form without tv_specification_attributes yields "Missing
    // required view with ID: <package>:id/tv_specification_attributes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
