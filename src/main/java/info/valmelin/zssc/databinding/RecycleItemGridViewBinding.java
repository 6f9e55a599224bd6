/*
 * Gives typed access to the views of the recycle_item_grid_view layout: three banners, five
 * LinearLayout containers, three TextViews, a RoundedImageView and a RecyclerView, so callers
 * avoid repeated id lookups. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up the thirteen children in a fixed order and passes them, with the root, to the
 * private constructor. The first id that cannot be found ends the lookups and is named in a
 * NullPointerException, so a returned instance never holds a null field.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import info.valmelin.zssc.R;

public final class RecycleItemGridViewBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with a ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so it keeps pointing at the same
   * view; binding the same root again yields a separate instance over the same views.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerHaoDian;

  @NonNull
  public final Banner bannerMallProduct;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llHaoDian;

  @NonNull
  public final LinearLayout llMallProduct;

  @NonNull
  public final LinearLayout llVerificationVouchers;

  @NonNull
  public final TextView localityHot;

  @NonNull
  public final RoundedImageView rivImgVerificationVouchers;

  @NonNull
  public final RecyclerView rvRedEnvelope;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvWelfare;

  /**
   * Private, so instances come only from bind, after each argument has been checked there for
   * null.
   */
  private RecycleItemGridViewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerHaoDian, @NonNull Banner bannerMallProduct,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llCoupons,
      @NonNull LinearLayout llHaoDian, @NonNull LinearLayout llMallProduct,
      @NonNull LinearLayout llVerificationVouchers, @NonNull TextView localityHot,
      @NonNull RoundedImageView rivImgVerificationVouchers, @NonNull RecyclerView rvRedEnvelope,
      @NonNull TextView tvGood, @NonNull TextView tvWelfare) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerHaoDian = bannerHaoDian;
    this.bannerMallProduct = bannerMallProduct;
    this.llBanner = llBanner;
    this.llCoupons = llCoupons;
    this.llHaoDian = llHaoDian;
    this.llMallProduct = llMallProduct;
    this.llVerificationVouchers = llVerificationVouchers;
    this.localityHot = localityHot;
    this.rivImgVerificationVouchers = rivImgVerificationVouchers;
    this.rvRedEnvelope = rvRedEnvelope;
    this.tvGood = tvGood;
    this.tvWelfare = tvWelfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, so callers of getRoot need no cast.
    return rootView;
  }

  @NonNull
  public static RecycleItemGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * The lookup order sets which id is reported; e.g. if banner and banner_hao_dian are found but
   * banner_mall_product is not, id still holds R.id.banner_mall_product when the block is left,
   * and that name goes into the message.
   */
  @NonNull
  public static RecycleItemGridViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_hao_dian;
      Banner bannerHaoDian = ViewBindings.findChildViewById(rootView, id);
      if (bannerHaoDian == null) {
        break missingId;
      }

      id = R.id.banner_mall_product;
      Banner bannerMallProduct = ViewBindings.findChildViewById(rootView, id);
      if (bannerMallProduct == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.ll_hao_dian;
      LinearLayout llHaoDian = ViewBindings.findChildViewById(rootView, id);
      if (llHaoDian == null) {
        break missingId;
      }

      id = R.id.ll_mall_product;
      LinearLayout llMallProduct = ViewBindings.findChildViewById(rootView, id);
      if (llMallProduct == null) {
        break missingId;
      }

      id = R.id.ll_verification_vouchers;
      LinearLayout llVerificationVouchers = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationVouchers == null) {
        break missingId;
      }

      id = R.id.locality_hot;
      TextView localityHot = ViewBindings.findChildViewById(rootView, id);
      if (localityHot == null) {
        break missingId;
      }

      id = R.id.riv_img_verification_vouchers;
      RoundedImageView rivImgVerificationVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rivImgVerificationVouchers == null) {
        break missingId;
      }

      id = R.id.rv_red_envelope;
      RecyclerView rvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (rvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the root cast happens here, after
      // the children were checked.
      return new RecycleItemGridViewBinding((LinearLayout) rootView, banner, bannerHaoDian,
          bannerMallProduct, llBanner, llCoupons, llHaoDian, llMallProduct, llVerificationVouchers,
          localityHot, rivImgVerificationVouchers, rvRedEnvelope, tvGood, tvWelfare);
    }
    // getResourceName turns the int id into a readable resource name, so the message says which
    // view is missing rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
