/*
 * Binds the rebate list item: a goods image plus four text fields for names, fee and time, laid
 * out in a ConstraintLayout. inflate produces the view tree from the layout resource and always
 * passes it to bind. bind checks the five children by ID in a fixed order and keeps them with the
 * root in final fields. Any absent child stops binding with a NullPointerException naming that
 * child's ID.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmDarenRebatesBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type without a cast at call sites.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final TextView tvDarenName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPlatformRebateFee;

  @NonNull
  public final TextView tvRebateTime;

  private RecyclerviewHpmDarenRebatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageGoods, @NonNull TextView tvDarenName,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPlatformRebateFee,
      @NonNull TextView tvRebateTime) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.tvDarenName = tvDarenName;
    this.tvGoodsName = tvGoodsName;
    this.tvPlatformRebateFee = tvPlatformRebateFee;
    this.tvRebateTime = tvRebateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmDarenRebatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmDarenRebatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only shapes layout params, and
    // attaching is done explicitly next.
    View root = inflater.inflate(R.layout.recyclerview_hpm_daren_rebates, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmDarenRebatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null result breaks to the code after this block with id naming the missing view. A full
    // set of views returns from inside the block instead.
    missingId: {
      id = R.id.image_Goods;
      // The assignment casts the result to ImageView, so a view of an unrelated class under this
      // ID throws a ClassCastException.
      ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.tv_DarenName;
      TextView tvDarenName = ViewBindings.findChildViewById(rootView, id);
      if (tvDarenName == null) {
        break missingId;
      }

      id = R.id.tv_GoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_PlatformRebateFee;
      TextView tvPlatformRebateFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformRebateFee == null) {
        break missingId;
      }

      id = R.id.tv_RebateTime;
      TextView tvRebateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTime == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root class fails this cast.
      return new RecyclerviewHpmDarenRebatesBinding((ConstraintLayout) rootView, imageGoods,
          tvDarenName, tvGoodsName, tvPlatformRebateFee, tvRebateTime);
    }
    // Example: if tv_GoodsName is missing, the lookups for image_Goods and tv_DarenName pass
    // first, and the message reports tv_GoodsName's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
