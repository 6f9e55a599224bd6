/*
 * Binds the views of the mall_page_my_product_detail layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates that layout and passes its root to
 * bind. bind finds all fifteen child views by id in a fixed order and hands them to the private
 * constructor; it can also be called on a root inflated elsewhere. If any of these ids is not
 * found under the root, no binding is built and a NullPointerException names the first missing id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvato.common.widget.AutoScrollViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

/**
 * Every field is final and set once, and instances come only from bind, so a caller holding one
 * can rely on all fifteen views being non-null.
 */
public final class MallPageMyProductDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout only after every child lookup has succeeded,
   * so a root of another type fails with ClassCastException rather than the missing-id message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEditProduct;

  @NonNull
  public final TextView btnShelf;

  /**
   * findChildViewById returns a generic view that is cast on assignment in bind, so the view at
   * R.id.indicator must be a ViewPagerIndicator or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvImgDetail;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final AutoScrollViewPager vpEvent;

  /**
   * Private, so bind is the only way to build an instance; bind passes the views in the same order
   * as the parameters, which follow the field order.
   */
  private MallPageMyProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEditProduct, @NonNull TextView btnShelf,
      @NonNull ViewPagerIndicator indicator, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llShare, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvImgDetail, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSoldOut, @NonNull AutoScrollViewPager vpEvent) {
    this.rootView = rootView;
    this.btnEditProduct = btnEditProduct;
    this.btnShelf = btnShelf;
    this.indicator = indicator;
    this.llFeedback = llFeedback;
    this.llShare = llShare;
    this.nestedScrollView = nestedScrollView;
    this.rvImgDetail = rvImgDetail;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
    this.vpEvent = vpEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallPageMyProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are generated for the root element and its
    // layout_* attributes go unused until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPageMyProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, which is what bind needs; a non-null parent still supplies LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.mall_page_my_product_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
      // true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPageMyProductDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the id that was missing; because lookups run in the order written, only the
    // first missing id is reported.
    missingId: {
      id = R.id.btn_edit_product;
      // The lookup searches only the views under rootView, so ids that also appear in other
      // layouts, such as title, toolbar and ll_share, match only this layout's views.
      TextView btnEditProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProduct == null) {
        break missingId;
      }

      id = R.id.btn_shelf;
      TextView btnShelf = ViewBindings.findChildViewById(rootView, id);
      if (btnShelf == null) {
        break missingId;
      }

      id = R.id.indicator;
      ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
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

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.vp_event;
      AutoScrollViewPager vpEvent = ViewBindings.findChildViewById(rootView, id);
      if (vpEvent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new MallPageMyProductDetailBinding((RelativeLayout) rootView, btnEditProduct, btnShelf,
          indicator, llFeedback, llShare, nestedScrollView, rvImgDetail, title, toolbar,
          tvDescription, tvName, tvOriginalPrice, tvPrice, tvSoldOut, vpEvent);
    }
    // Example: if the layout has no tv_sold_out view, the first thirteen lookups succeed and the
    // fourteenth returns null with id equal to R.id.tv_sold_out. The message then ends with that
    // id's full name in package:id/tv_sold_out form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
