/*
 * Binds the item_distribution_manage layout to a check box, an image view and three text views.
 * Both inflate overloads inflate the layout and call bind, which resolves the five children in a
 * fixed order and throws a NullPointerException naming the first id that is absent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * A view binding class for the layout file R.layout.item_distribution_manage,
 * providing direct, null-safe access to views that have IDs in the view.
 */
public final class ItemDistributionManageBinding implements ViewBinding {
  /**
   * The layout's root must be a ConstraintLayout, since bind casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first in bind, so its absence is reported before any of the other four.
   */
  @NonNull
  public final CheckBox checkDistribution;

  @NonNull
  public final ImageView imageDistribution;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reachable only from bind, after each of the five views has been checked for null.
   */
  private ItemDistributionManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkDistribution, @NonNull ImageView imageDistribution,
      @NonNull TextView tvInventory, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.checkDistribution = checkDistribution;
    this.imageDistribution = imageDistribution;
    this.tvInventory = tvInventory;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributionManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment happens in the branch below, which
    // dereferences parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_distribution_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributionManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If check_distribution and image_distribution resolve but tv_inventory does not, id is
    // R.id.tv_inventory after the break and the remaining two lookups are skipped.
    missingId: {
      id = R.id.check_distribution;
      CheckBox checkDistribution = ViewBindings.findChildViewById(rootView, id);
      if (checkDistribution == null) {
        break missingId;
      }

      id = R.id.image_distribution;
      ImageView imageDistribution = ViewBindings.findChildViewById(rootView, id);
      if (imageDistribution == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The TextView arguments must stay in constructor order to land in the right fields.
      return new ItemDistributionManageBinding((ConstraintLayout) rootView, checkDistribution,
          imageDistribution, tvInventory, tvName, tvPrice);
    }
    // Converts the failed id to its resource name for the message; for an id it cannot resolve,
    // this call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
