/*
 * Inflates R.layout.activity_hpm_tg_goods_submit_order and binds twenty-four required descendants
 * of its LinearLayout root. Among them are six PriceView instances from the app's own view package
 * and a RoundedImageView. inflate always passes the detached root to bind, which checks each id in
 * a fixed order and calls the private constructor only when all are found, so every public field
 * is non-null. The first id that cannot be found ends binding with a NullPointerException that
 * names it, and nothing after it is looked up.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

public final class ActivityHpmTgGoodsSubmitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddress;

  /**
   * Two LinearLayout containers, llPreferentialName and llRemark, are bound like the leaf views so
   * callers can reach them without a further lookup.
   */
  @NonNull
  public final LinearLayout llPreferentialName;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * One of six PriceView fields: five with a pv prefix, plus tvPriceDetailPrice. All are held as
   * PriceView so its methods can be called without casting.
   */
  @NonNull
  public final PriceView pvDeterminePreferential;

  @NonNull
  public final PriceView pvDetermineTotal;

  @NonNull
  public final PriceView pvGoodsPrice;

  @NonNull
  public final PriceView pvSubPreferential;

  @NonNull
  public final PriceView pvTotalPrice;

  /**
   * The only RecyclerView here; bind sets no adapter or layout manager on it, so those are left to
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the external RoundedImageView, so a plain ImageView under riv_goods_img would fail in
   * bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivGoodsImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvDetermineNumber;

  @NonNull
  public final TextView tvDeterminePay;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOption;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvPriceDetailPreferentialName;

  /**
   * Despite the tv prefix this is a PriceView, found under tv_price_detail_price; treat it as
   * PriceView, not TextView.
   */
  @NonNull
  public final PriceView tvPriceDetailPrice;

  @NonNull
  public final TextView tvPriceDetailTotalNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSpecName;

  /**
   * All twenty-five arguments are positional and twelve are TextViews, so the order must match
   * bind's call exactly. Swapping two same-typed arguments would still compile and bind the wrong
   * views.
   */
  private ActivityHpmTgGoodsSubmitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddress, @NonNull LinearLayout llPreferentialName,
      @NonNull LinearLayout llRemark, @NonNull PriceView pvDeterminePreferential,
      @NonNull PriceView pvDetermineTotal, @NonNull PriceView pvGoodsPrice,
      @NonNull PriceView pvSubPreferential, @NonNull PriceView pvTotalPrice,
      @NonNull RecyclerView recyclerview, @NonNull RoundedImageView rivGoodsImg,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvBusinessName,
      @NonNull TextView tvDetermineNumber, @NonNull TextView tvDeterminePay,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsOption, @NonNull TextView tvPreferential,
      @NonNull TextView tvPriceDetailPreferentialName, @NonNull PriceView tvPriceDetailPrice,
      @NonNull TextView tvPriceDetailTotalNum, @NonNull TextView tvRemark,
      @NonNull TextView tvSpecName) {
    this.rootView = rootView;
    this.imgAddress = imgAddress;
    this.llPreferentialName = llPreferentialName;
    this.llRemark = llRemark;
    this.pvDeterminePreferential = pvDeterminePreferential;
    this.pvDetermineTotal = pvDetermineTotal;
    this.pvGoodsPrice = pvGoodsPrice;
    this.pvSubPreferential = pvSubPreferential;
    this.pvTotalPrice = pvTotalPrice;
    this.recyclerview = recyclerview;
    this.rivGoodsImg = rivGoodsImg;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBusinessName = tvBusinessName;
    this.tvDetermineNumber = tvDetermineNumber;
    this.tvDeterminePay = tvDeterminePay;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOption = tvGoodsOption;
    this.tvPreferential = tvPreferential;
    this.tvPriceDetailPreferentialName = tvPriceDetailPreferentialName;
    this.tvPriceDetailPrice = tvPriceDetailPrice;
    this.tvPriceDetailTotalNum = tvPriceDetailTotalNum;
    this.tvRemark = tvRemark;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmTgGoodsSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmTgGoodsSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root, not parent; parent is passed
    // only so that its layout params are applied.
    View root = inflater.inflate(R.layout.activity_hpm_tg_goods_submit_order, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmTgGoodsSubmitOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups go from imgAddress to tv_spec_name, and the first absent id is reported. Example:
      // if ll_remark is missing, id is left at R.id.ll_remark and the twenty-one lookups after it
      // never run.
      id = R.id.imgAddress;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.ll_preferential_name;
      LinearLayout llPreferentialName = ViewBindings.findChildViewById(rootView, id);
      if (llPreferentialName == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // The five pv_ ids are looked up one after another; a miss in any of them stops binding
      // before recyclerview and the text views are reached.
      id = R.id.pv_determine_preferential;
      PriceView pvDeterminePreferential = ViewBindings.findChildViewById(rootView, id);
      if (pvDeterminePreferential == null) {
        break missingId;
      }

      id = R.id.pv_determine_total;
      PriceView pvDetermineTotal = ViewBindings.findChildViewById(rootView, id);
      if (pvDetermineTotal == null) {
        break missingId;
      }

      id = R.id.pv_goods_price;
      PriceView pvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.pv_sub_preferential;
      PriceView pvSubPreferential = ViewBindings.findChildViewById(rootView, id);
      if (pvSubPreferential == null) {
        break missingId;
      }

      id = R.id.pv_total_price;
      PriceView pvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvTotalPrice == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.riv_goods_img;
      RoundedImageView rivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (rivGoodsImg == null) {
        break missingId;
      }

      // Each lookup searches the descendants of rootView, not rootView itself, so an id placed on
      // the root would count as missing.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_determine_number;
      TextView tvDetermineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermineNumber == null) {
        break missingId;
      }

      id = R.id.tv_determine_pay;
      TextView tvDeterminePay = ViewBindings.findChildViewById(rootView, id);
      if (tvDeterminePay == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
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

      id = R.id.tv_preferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_price_detail_preferential_name;
      TextView tvPriceDetailPreferentialName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetailPreferentialName == null) {
        break missingId;
      }

      id = R.id.tv_price_detail_price;
      PriceView tvPriceDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_detail_total_num;
      TextView tvPriceDetailTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetailTotalNum == null) {
        break missingId;
      }

      // tv_remark is checked after the price detail views, so its absence is reported only when
      // all of those are present.
      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast requires the layout root to
      // be a LinearLayout, the type getRoot returns.
      return new ActivityHpmTgGoodsSubmitOrderBinding((LinearLayout) rootView, imgAddress,
          llPreferentialName, llRemark, pvDeterminePreferential, pvDetermineTotal, pvGoodsPrice,
          pvSubPreferential, pvTotalPrice, recyclerview, rivGoodsImg, toolbar, tvAddress,
          tvBusinessName, tvDetermineNumber, tvDeterminePay, tvGoodsCount, tvGoodsName,
          tvGoodsOption, tvPreferential, tvPriceDetailPreferentialName, tvPriceDetailPrice,
          tvPriceDetailTotalNum, tvRemark, tvSpecName);
    }
    // Only a break gets here. getResourceName renders the failed id as package:type/name, and the
    // NullPointerException carries it so the layout and this class can be checked against each
    // other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
