/*
 * Gives typed access to the views of recycle_view_item_spell_group_order: a PriceView, a
 * RoundedImageView and four TextViews under a LinearLayout root. inflate creates that layout and
 * passes its root to bind. bind checks the six children one at a time and builds the binding only
 * when all are found. Callers fill these views with data; the object keeps only the references and
 * no other state.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

public final class RecycleViewItemSpellGroupOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceView pvPrice;

  @NonNull
  public final RoundedImageView rivGoodsImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSpecName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RecycleViewItemSpellGroupOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PriceView pvPrice, @NonNull RoundedImageView rivGoodsImg,
      @NonNull TextView tvGoodsName, @NonNull TextView tvSpecName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.pvPrice = pvPrice;
    this.rivGoodsImg = rivGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvSpecName = tvSpecName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleViewItemSpellGroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleViewItemSpellGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root the parent's
    // layout params; the optional attach happens just below.
    View root = inflater.inflate(R.layout.recycle_view_item_spell_group_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleViewItemSpellGroupOrderBinding bind(@NonNull View rootView) {
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    // The block is left either by the return at its end or by a break that keeps id on the first
    // lookup that came back null. With six lookups, a layout missing only tv_time passes five
    // checks and reports R.id.tv_time.
    missingId: {
      id = R.id.pv_price;
      PriceView pvPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvPrice == null) {
        break missingId;
      }

      id = R.id.riv_goods_img;
      RoundedImageView rivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (rivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must match the constructor: root, pvPrice, rivGoodsImg, tvGoodsName,
      // tvSpecName, tvStatus, tvTime. The four TextViews share a type, so a swap would compile and
      // bind the wrong views.
      return new RecycleViewItemSpellGroupOrderBinding((LinearLayout) rootView, pvPrice, rivGoodsImg,
          tvGoodsName, tvSpecName, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with a resource name of the form package:id/tv_time, so the missing entry
    // can be searched for in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
