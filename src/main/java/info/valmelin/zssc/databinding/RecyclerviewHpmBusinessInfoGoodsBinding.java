/*
 * Binds a goods item laid out in a LinearLayout: a rounded goods image, the goods name and a
 * preferential price text. The inflate overloads inflate the layout and pass the root to bind.
 * bind resolves image_Goods, tv_GoodsName and tv_PreferentialPrice in that order, throwing
 * NullPointerException with the resource name of the first one absent. The result is immutable,
 * with final fields fixed at construction.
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

public final class RecyclerviewHpmBusinessInfoGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPreferentialPrice;

  private RecyclerviewHpmBusinessInfoGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageGoods, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPreferentialPrice) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvPreferentialPrice = tvPreferentialPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmBusinessInfoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmBusinessInfoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows parent only for layout params. The separate addView call attaches the
    // view, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_hpm_business_info_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmBusinessInfoGoodsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // This labelled block turns three separate lookups into one failure path. Any null breaks out,
    // and the throw below reads id to report the view that was not found, such as
    // tv_PreferentialPrice when only that view is absent.
    missingId: {
      id = R.id.image_Goods;
      RoundedImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.tv_GoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // This id must resolve to a TextView inside this layout; some other view type under it would
      // make the assignment fail with ClassCastException instead of a null result.
      id = R.id.tv_PreferentialPrice;
      TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      // The LinearLayout cast is valid only while the layout's root stays a LinearLayout.
      return new RecyclerviewHpmBusinessInfoGoodsBinding((LinearLayout) rootView, imageGoods,
          tvGoodsName, tvPreferentialPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
