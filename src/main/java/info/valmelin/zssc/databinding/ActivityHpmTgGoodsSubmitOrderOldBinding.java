/*
 * Holds typed references to the views of one inflated layout, so callers can use them without
 * repeated id lookups. An instance comes from inflate, which inflates
 * R.layout.activity_hpm_tg_goods_submit_order_old and passes the root to bind, or from calling
 * bind directly on a root that is already inflated. bind looks up fifteen child views by id in a
 * fixed order. It either builds the object from all fifteen or throws on the first one that is
 * absent. Every field is final and is set only by the private constructor, so a built instance
 * holds every view.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmTgGoodsSubmitOrderOldBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot. bind casts it to LinearLayout, so
   * the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActuallyPaid;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPreferentialPrice;

  @NonNull
  public final TextView tvSubTotal;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has already checked for null.
   */
  private ActivityHpmTgGoodsSubmitOrderOldBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etRemark, @NonNull EditText etUserName,
      @NonNull EditText etUserPhone, @NonNull ImageView imageArrow, @NonNull ImageView imageGoods,
      @NonNull Spinner spinner, @NonNull Toolbar toolbar, @NonNull TextView tvActuallyPaid,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPreferentialPrice, @NonNull TextView tvSubTotal) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.imageArrow = imageArrow;
    this.imageGoods = imageGoods;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tvActuallyPaid = tvActuallyPaid;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvSubTotal = tvSubTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmTgGoodsSubmitOrderOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmTgGoodsSubmitOrderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when attaching, so inflate returns the layout
    // root rather than the parent. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_hpm_tg_goods_submit_order_old, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHpmTgGoodsSubmitOrderOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that comes back null breaks out of this labeled block to the throw below, so
    // only a complete set of views reaches the constructor. id is assigned before each lookup, so
    // after a break it still holds the id that failed.
    missingId: {
      id = R.id.btn_Submit;
      // findChildViewById searches beneath rootView and returns null when no view has the id. If a
      // view with the id has another type, the assignment throws ClassCastException instead.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_Remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_UserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_UserPhone;
      EditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.image_Arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_Goods;
      ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ActuallyPaid;
      TextView tvActuallyPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvActuallyPaid == null) {
        break missingId;
      }

      id = R.id.tv_Discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_DiscountTitle;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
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

      id = R.id.tv_PreferentialPrice;
      TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_SubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view exception below.
      return new ActivityHpmTgGoodsSubmitOrderOldBinding((LinearLayout) rootView, btnSubmit,
          etRemark, etUserName, etUserPhone, imageArrow, imageGoods, spinner, toolbar,
          tvActuallyPaid, tvDiscount, tvDiscountTitle, tvGoodsCount, tvGoodsName,
          tvPreferentialPrice, tvSubTotal);
    }
    // Example: if btn_Submit and et_Remark are found but et_UserName is not, id still equals
    // R.id.et_UserName, and getResourceName turns it into its full "package:id/et_UserName" form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
