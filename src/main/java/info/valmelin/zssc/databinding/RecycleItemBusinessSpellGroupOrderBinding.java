/*
 * Binds a row layout with a LinearLayout root holding a PriceView, a rounded image, a nested
 * RecyclerView and seven text views. The inflate overloads only build the view tree and then call
 * bind. bind runs ten lookups in alphabetical id order, and the constructor stores the results
 * unchanged, so every public field is non-null once a binding exists. This class only hands over
 * the nested list view; it never touches that view's adapter or layout manager.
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

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

public final class RecycleItemBusinessSpellGroupOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id pv_price must be a PriceView or a subclass. Any other type fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final PriceView pvPrice;

  @NonNull
  public final RoundedImageView rivGoodsImg;

  /**
   * The binding holds only the view. A RecyclerView lays out nothing until someone gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvBuyers;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIsRefund;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvSpecName;

  @NonNull
  public final TextView tvStatus;

  private RecycleItemBusinessSpellGroupOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PriceView pvPrice, @NonNull RoundedImageView rivGoodsImg,
      @NonNull RecyclerView rvBuyers, @NonNull TextView tvCreateTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvGoodsName, @NonNull TextView tvIsRefund, @NonNull TextView tvOrderId,
      @NonNull TextView tvSpecName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.pvPrice = pvPrice;
    this.rivGoodsImg = rivGoodsImg;
    this.rvBuyers = rvBuyers;
    this.tvCreateTime = tvCreateTime;
    this.tvEndTime = tvEndTime;
    this.tvGoodsName = tvGoodsName;
    this.tvIsRefund = tvIsRefund;
    this.tvOrderId = tvOrderId;
    this.tvSpecName = tvSpecName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBusinessSpellGroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBusinessSpellGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false here. addView below does the
    // attaching and throws a NullPointerException if attachToParent is true while the parent is
    // null.
    View root = inflater.inflate(R.layout.recycle_item_business_spell_group_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBusinessSpellGroupOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.pv_price;
      // This is the first of ten lookups. The lookups stop at the first null, so when pv_price and
      // tv_status are both absent, only pv_price is reported.
      PriceView pvPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvPrice == null) {
        break missingId;
      }

      id = R.id.riv_goods_img;
      RoundedImageView rivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (rivGoodsImg == null) {
        break missingId;
      }

      id = R.id.rv_buyers;
      RecyclerView rvBuyers = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyers == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_is_refund;
      TextView tvIsRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRefund == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root class shows up only after all ten children were
      // found, as a ClassCastException.
      return new RecycleItemBusinessSpellGroupOrderBinding((LinearLayout) rootView, pvPrice,
          rivGoodsImg, rvBuyers, tvCreateTime, tvEndTime, tvGoodsName, tvIsRefund, tvOrderId,
          tvSpecName, tvStatus);
    }
    // getResourceName returns the full package:type/entry form. A missing status view gives
    // "Missing required view with ID: info.valmelin.zssc:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
