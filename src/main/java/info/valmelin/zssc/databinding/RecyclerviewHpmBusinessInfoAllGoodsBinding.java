/*
 * Gives typed access to a goods cell in the shop's full goods list: a rounded goods image plus
 * name and price texts under a ConstraintLayout root. Creation always passes through bind, either
 * directly or through one of the two inflate overloads, which inflate the layout first. bind
 * checks the three children in a fixed order, so a binding exists only when the layout contains
 * all of them.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmBusinessInfoAllGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private RecyclerviewHpmBusinessInfoAllGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageGoods, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmBusinessInfoAllGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmBusinessInfoAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater compute layout params while the view is still detached.
    // Attaching then depends on attachToParent, and a true value with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.recyclerview_hpm_business_info_all_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmBusinessInfoAllGoodsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Each null result breaks to the throw below. The id variable always holds the last id tried,
    // so a missing tv_GoodsPrice, for example, produces a message naming tv_GoodsPrice even though
    // the two earlier lookups succeeded.
    missingId: {
      id = R.id.image_Goods;
      // The result must be a RoundedImageView. A plain ImageView under image_Goods would fail the
      // implicit cast here instead of returning null.
      RoundedImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.tv_GoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_GoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The constructor is reached only after all three lookups succeed. The root cast requires a
      // ConstraintLayout.
      return new RecyclerviewHpmBusinessInfoAllGoodsBinding((ConstraintLayout) rootView, imageGoods,
          tvGoodsName, tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
