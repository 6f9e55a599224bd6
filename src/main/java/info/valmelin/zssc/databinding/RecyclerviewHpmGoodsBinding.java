/*
 * Holds typed references to the image and three text views of one inflated layout so callers reach
 * them without repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind searches the root for four children in a fixed order. It returns a binding that keeps
 * them all, or throws with the name of the first one it could not find. A binding made by calling
 * bind on an existing view goes through the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  private RecyclerviewHpmGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without layout parameters from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout parameters while the step below
    // decides on attaching. If attachToParent is true, parent must not be null, or addView is
    // called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_hpm_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // The lookups run in the order image, tv_name, tv_Price, tv_Stock, and that order decides
    // which ID is reported. For example, if image is present but tv_name is not, the block is left
    // with id equal to R.id.tv_name.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_Stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerviewHpmGoodsBinding((LinearLayout) rootView, image, tvName, tvPrice,
          tvStock);
    }
    // getResourceName turns the int ID left by the break into its readable resource name, so the
    // exception names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
