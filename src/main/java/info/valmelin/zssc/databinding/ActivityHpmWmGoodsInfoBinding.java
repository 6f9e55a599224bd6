/*
 * Wraps an inflated activity_hpm_wm_goods_info layout and keeps references to eighteen of its
 * child views, including an XBanner, a RecyclerView, a DrawLineTextView and two plain View
 * entries. inflate turns the layout resource into a view tree and passes its root to bind; bind
 * looks up each child by id in a fixed order and calls the private constructor only when all are
 * present. The first absent child ends binding with a NullPointerException naming its resource
 * entry, and getRoot returns the LinearLayout at the top of the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.xbanner.XBanner;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.DrawLineTextView;

public final class ActivityHpmWmGoodsInfoBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to LinearLayout; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final FrameLayout flGoodsComment;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout llGoodsComment;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddShop;

  @NonNull
  public final TextView tvGoodsContent;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMoreCommTents;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPreferentialPrice;

  /**
   * Typed as DrawLineTextView rather than TextView; binding fails with ClassCastException if the
   * view under R.id.tv_Price is of another class.
   */
  @NonNull
  public final DrawLineTextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Declared as plain View, so any view class under R.id.view1 is accepted; view2 likewise.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; reached only from bind after all eighteen lookups returned non-null views.
   */
  private ActivityHpmWmGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner,
      @NonNull FrameLayout flGoodsComment, @NonNull ImageView imageShare,
      @NonNull LinearLayout llGoodsComment, @NonNull LinearLayout llPrice,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvAddShop,
      @NonNull TextView tvGoodsContent, @NonNull TextView tvGoodsInfo,
      @NonNull TextView tvGoodsName, @NonNull TextView tvMoreCommTents,
      @NonNull TextView tvNoData, @NonNull TextView tvPreferentialPrice,
      @NonNull DrawLineTextView tvPrice, @NonNull TextView tvSales, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.banner = banner;
    this.flGoodsComment = flGoodsComment;
    this.imageShare = imageShare;
    this.llGoodsComment = llGoodsComment;
    this.llPrice = llPrice;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAddShop = tvAddShop;
    this.tvGoodsContent = tvGoodsContent;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsName = tvGoodsName;
    this.tvMoreCommTents = tvMoreCommTents;
    this.tvNoData = tvNoData;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmWmGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root element's layout params are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmWmGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true LayoutInflater returns parent, and bind would
    // then search from the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_hpm_wm_goods_info, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmWmGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eighteen lookups in fixed order; if tv_NoData and view2 are both absent, id holds
    // R.id.tv_NoData when the break fires, so view2 is reported only once tv_NoData is present.
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_GoodsComment;
      FrameLayout flGoodsComment = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsComment == null) {
        break missingId;
      }

      id = R.id.image_Share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.ll_GoodsComment;
      LinearLayout llGoodsComment = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsComment == null) {
        break missingId;
      }

      id = R.id.ll_Price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // R.id.recyclerView and R.id.toolbar are also used by other layouts here, but the search is
      // confined to the views under this rootView, so a match always comes from this layout's
      // tree.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_AddShop;
      TextView tvAddShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.tv_GoodsContent;
      TextView tvGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsContent == null) {
        break missingId;
      }

      id = R.id.tv_GoodsInfo;
      TextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_GoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_MoreCommTents;
      TextView tvMoreCommTents = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCommTents == null) {
        break missingId;
      }

      id = R.id.tv_NoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_PreferentialPrice;
      TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      DrawLineTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_Sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.view1;
      // No class check beyond View applies here, so only absence of the id can fail this step.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a root of another class fails with
      // ClassCastException only when every child exists.
      return new ActivityHpmWmGoodsInfoBinding((LinearLayout) rootView, banner, flGoodsComment,
          imageShare, llGoodsComment, llPrice, recyclerView, toolbar, tvAddShop, tvGoodsContent,
          tvGoodsInfo, tvGoodsName, tvMoreCommTents, tvNoData, tvPreferentialPrice, tvPrice,
          tvSales, view1, view2);
    }
    // The name has the package:type/entry form, for example "info.valmelin.zssc:id/banner". An id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
