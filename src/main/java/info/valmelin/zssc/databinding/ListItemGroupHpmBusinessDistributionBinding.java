/*
 * Binds the list_item_group_hpm_business_distribution layout to a holder exposing an ImageView,
 * imageTriangle, and a TextView, tvName. inflate creates the root detached, optionally adds it to
 * the parent, then calls bind. bind resolves both views by id in order and builds the holder only
 * when both exist. A missing view ends binding with a NullPointerException naming the first id not
 * found.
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

public final class ListItemGroupHpmBusinessDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTriangle;

  @NonNull
  public final TextView tvName;

  private ListItemGroupHpmBusinessDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTriangle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageTriangle = imageTriangle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupHpmBusinessDistributionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupHpmBusinessDistributionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; addView below is the single attachment
    // point.
    View root = inflater.inflate(R.layout.list_item_group_hpm_business_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupHpmBusinessDistributionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // image_triangle is searched first. If it is missing, the break skips the tv_name lookup, so
    // the message names image_triangle even when tv_name is also absent.
    missingId: {
      id = R.id.image_triangle;
      ImageView imageTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imageTriangle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemGroupHpmBusinessDistributionBinding((LinearLayout) rootView,
          imageTriangle, tvName);
    }
    // Runs only after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
