/*
 * Binds a list-item layout whose LinearLayout root doubles as the item container, exposing six
 * looked-up children alongside it. inflate builds the tree and hands it to bind. bind resolves the
 * children in order and throws on the first one missing, naming its ID. Since llItemBusiness is
 * the root itself, it and getRoot return the same object, and it can never be the cause of a
 * missing-view error.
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

public final class RecycleItemFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the lowercase ll_distance ID, so a layout that spells it differently fails at
   * bind.
   */
  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llItemBusiness;

  @NonNull
  public final RoundedImageView rivImgBusiness;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvScore;

  /**
   * Receives the root twice, once as rootView and once as llItemBusiness.
   */
  private RecycleItemFootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llItemBusiness, @NonNull RoundedImageView rivImgBusiness,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvSales,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.llDistance = llDistance;
    this.llItemBusiness = llItemBusiness;
    this.rivImgBusiness = rivImgBusiness;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvSales = tvSales;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a detached item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemFootBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, the exception names the exact
    // missing view.
    missingId: {
      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      // The root view itself is the item container.
      LinearLayout llItemBusiness = (LinearLayout) rootView;

      // Lookups resume after the container step, which needed no check; findChildViewById skips
      // the root, so no ID lookup could have returned it.
      id = R.id.riv_img_business;
      RoundedImageView rivImgBusiness = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // With tv_score found, all six looked-up views exist and the constructor gets no null.
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Both root arguments come from the same cast, so a non-LinearLayout root throws
      // ClassCastException before the holder is built.
      return new RecycleItemFootBinding((LinearLayout) rootView, llDistance, llItemBusiness,
          rivImgBusiness, tvDistance, tvName, tvSales, tvScore);
    }
    // Reached only through a break, with id holding the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
