/*
 * Binds the thirty-five child views of the mall_page_product_detail layout, under a LinearLayout
 * root, to public final typed fields. inflate inflates that layout and passes the root to bind,
 * which is also usable on a root inflated elsewhere. bind looks up each view by id in a fixed
 * order, assigning the id to a shared variable before each lookup. If a lookup fails, it leaves
 * the labeled block and throws NullPointerException naming that id; otherwise it passes all views
 * to the private constructor, which stores them. getRoot returns the same root that bind received.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

/**
 * Fields are assigned once in the private constructor, and only bind creates instances, so every
 * field is non-null on any binding a caller receives.
 */
public final class MallPageProductDetailBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout after all lookups succeed; a root of
   * another type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnDirectbuy;

  @NonNull
  public final TextView btnTejiabuy;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final ImageView ivRank;

  /**
   * The lookup result is cast on assignment in bind, so the view at R.id.iv_seller_portrait must
   * be a RoundedImageView or a subclass, or bind throws ClassCastException rather than the
   * missing-id message.
   */
  @NonNull
  public final RoundedImageView ivSellerPortrait;

  @NonNull
  public final LinearLayout llCouponContent;

  @NonNull
  public final LinearLayout llDirectbuy;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSharePrice;

  @NonNull
  public final LinearLayout llSpecification;

  @NonNull
  public final LinearLayout llUseorbuy;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvImgDetail;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddtocart;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDianjia;

  @NonNull
  public final TextView tvDirectbuyshop;

  @NonNull
  public final TextView tvDirectbuyzixun;

  @NonNull
  public final TextView tvOrderSold;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvZixun;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  /**
   * Parameters are positional and many share the TextView type, so swapping two TextView arguments
   * in bind would still compile but store views in the wrong fields; bind passes them in field
   * order.
   */
  private MallPageProductDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull TextView btnDirectbuy, @NonNull TextView btnTejiabuy,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivLog, @NonNull ImageView ivRank,
      @NonNull RoundedImageView ivSellerPortrait, @NonNull LinearLayout llCouponContent,
      @NonNull LinearLayout llDirectbuy, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llMall, @NonNull LinearLayout llName, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llSharePrice, @NonNull LinearLayout llSpecification,
      @NonNull LinearLayout llUseorbuy, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvImgDetail, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddtocart, @NonNull TextView tvAsk, @NonNull TextView tvDescription,
      @NonNull TextView tvDianjia, @NonNull TextView tvDirectbuyshop,
      @NonNull TextView tvDirectbuyzixun, @NonNull TextView tvOrderSold,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSellerName, @NonNull TextView tvShop,
      @NonNull TextView tvSpace, @NonNull TextView tvSwitch, @NonNull TextView tvZixun,
      @NonNull TextView txtName, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnDirectbuy = btnDirectbuy;
    this.btnTejiabuy = btnTejiabuy;
    this.fragmentContainer = fragmentContainer;
    this.ivLog = ivLog;
    this.ivRank = ivRank;
    this.ivSellerPortrait = ivSellerPortrait;
    this.llCouponContent = llCouponContent;
    this.llDirectbuy = llDirectbuy;
    this.llFeedback = llFeedback;
    this.llMall = llMall;
    this.llName = llName;
    this.llShare = llShare;
    this.llSharePrice = llSharePrice;
    this.llSpecification = llSpecification;
    this.llUseorbuy = llUseorbuy;
    this.nestedScrollView = nestedScrollView;
    this.rvImgDetail = rvImgDetail;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAddtocart = tvAddtocart;
    this.tvAsk = tvAsk;
    this.tvDescription = tvDescription;
    this.tvDianjia = tvDianjia;
    this.tvDirectbuyshop = tvDirectbuyshop;
    this.tvDirectbuyzixun = tvDirectbuyzixun;
    this.tvOrderSold = tvOrderSold;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSellerName = tvSellerName;
    this.tvShop = tvShop;
    this.tvSpace = tvSpace;
    this.tvSwitch = tvSwitch;
    this.tvZixun = tvZixun;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static MallPageProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no LayoutParams are generated for the root;
    // the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPageProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root instead of
    // parent, which bind needs; a non-null parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.mall_page_product_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPageProductDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was missing.
    // Lookups run in the order written, so when several views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.btn_buy;
      // findChildViewById searches only the views under rootView, and its generic result is cast
      // to the declared type on assignment.
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_directbuy;
      TextView btnDirectbuy = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectbuy == null) {
        break missingId;
      }

      id = R.id.btn_tejiabuy;
      TextView btnTejiabuy = ViewBindings.findChildViewById(rootView, id);
      if (btnTejiabuy == null) {
        break missingId;
      }

      // R.id.fragmentContainer is also looked up by the binding for mall_page_mymall_home, but the
      // search is limited to this root, so only this layout's view can match.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_log;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_seller_portrait;
      RoundedImageView ivSellerPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerPortrait == null) {
        break missingId;
      }

      id = R.id.ll_coupon_content;
      LinearLayout llCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (llCouponContent == null) {
        break missingId;
      }

      id = R.id.ll_directbuy;
      LinearLayout llDirectbuy = ViewBindings.findChildViewById(rootView, id);
      if (llDirectbuy == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_mall;
      LinearLayout llMall = ViewBindings.findChildViewById(rootView, id);
      if (llMall == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_price;
      LinearLayout llSharePrice = ViewBindings.findChildViewById(rootView, id);
      if (llSharePrice == null) {
        break missingId;
      }

      id = R.id.ll_specification;
      LinearLayout llSpecification = ViewBindings.findChildViewById(rootView, id);
      if (llSpecification == null) {
        break missingId;
      }

      id = R.id.ll_useorbuy;
      LinearLayout llUseorbuy = ViewBindings.findChildViewById(rootView, id);
      if (llUseorbuy == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_img_detail;
      RecyclerView rvImgDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvImgDetail == null) {
        break missingId;
      }

      // title and toolbar are likewise shared id names across layouts; the root-scoped search
      // keeps each binding from picking up another screen's views.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_addtocart;
      TextView tvAddtocart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtocart == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_dianjia;
      TextView tvDianjia = ViewBindings.findChildViewById(rootView, id);
      if (tvDianjia == null) {
        break missingId;
      }

      id = R.id.tv_directbuyshop;
      TextView tvDirectbuyshop = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectbuyshop == null) {
        break missingId;
      }

      id = R.id.tv_directbuyzixun;
      TextView tvDirectbuyzixun = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectbuyzixun == null) {
        break missingId;
      }

      id = R.id.tv_order_sold;
      TextView tvOrderSold = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSold == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      TextView tvZixun = ViewBindings.findChildViewById(rootView, id);
      if (tvZixun == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // txt_price is checked last, so a layout missing only this view fails after all thirty-four
      // earlier lookups succeed.
      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast happens here, after the
      // lookups.
      return new MallPageProductDetailBinding((LinearLayout) rootView, btnBuy, btnDirectbuy,
          btnTejiabuy, fragmentContainer, ivLog, ivRank, ivSellerPortrait, llCouponContent,
          llDirectbuy, llFeedback, llMall, llName, llShare, llSharePrice, llSpecification,
          llUseorbuy, nestedScrollView, rvImgDetail, title, toolbar, tvAddtocart, tvAsk,
          tvDescription, tvDianjia, tvDirectbuyshop, tvDirectbuyzixun, tvOrderSold, tvOriginalPrice,
          tvSellerName, tvShop, tvSpace, tvSwitch, tvZixun, txtName, txtPrice);
    }
    // Example: if the layout lacks ll_mall, the first ten lookups succeed and the eleventh returns
    // null with id equal to R.id.ll_mall. The break lands here, and getResourceName yields that
    // id's name in package:id/ll_mall form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
