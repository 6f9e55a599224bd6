/*
 * Binds the recyclerview_hpm_business_wm layout, exposing its LinearLayout root with a
 * RoundedImageView and a TextView as final fields. inflate builds the tree and passes it to bind,
 * which finds both children under the root or throws a NullPointerException naming the first one
 * missing, so every instance holds two non-null views.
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

public final class RecyclerviewHpmBusinessWmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView, so bind's assignment throws ClassCastException if the view with id
   * image_Goods in this layout is a different class.
   */
  @NonNull
  public final RoundedImageView imageGoods;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind constructs instances, after both lookups succeed.
   */
  private RecyclerviewHpmBusinessWmBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageGoods, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmBusinessWmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmBusinessWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; it is attached below when attachToParent is true, and
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.recyclerview_hpm_business_wm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmBusinessWmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the view that was not found.
    int id;
    missingId: {
      // Checked before tv_name, so if both are missing the message names image_Goods.
      id = R.id.image_Goods;
      RoundedImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RecyclerviewHpmBusinessWmBinding((LinearLayout) rootView, imageGoods, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
