/*
 * Wraps one list-item layout rooted in a ConstraintLayout and exposes its distance container,
 * image, and three text views as fields. An instance comes from inflate followed by bind, or from
 * bind alone on a view inflated elsewhere. bind resolves the five children in order and fails on
 * the first one missing. After that the fields are fixed for the holder's lifetime.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecycleItemBusinessesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDistance;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under this ID fits; a view of another
   * type there throws ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final ImageView rivImgBusiness;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSales;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private RecycleItemBusinessesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDistance, @NonNull ImageView rivImgBusiness,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.llDistance = llDistance;
    this.rivImgBusiness = rivImgBusiness;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBusinessesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBusinessesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachment is a separate addView so bind always receives
    // the item's own root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_businesses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBusinessesBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ll_Distance and riv_img_business are found but tv_distance is not, the break
    // leaves id as R.id.tv_distance and the exception below names that ID.
    missingId: {
      // IDs must match the layout's exact case, so ll_Distance and tv_Sales are distinct from any
      // lowercase IDs with the same letters.
      id = R.id.ll_Distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.riv_img_business;
      ImageView rivImgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rivImgBusiness == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new RecycleItemBusinessesBinding((ConstraintLayout) rootView, llDistance,
          rivImgBusiness, tvDistance, tvName, tvSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
