/*
 * Wraps the item_add_distribution layout in an object holding typed references to one image, three
 * text views and one check box. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only if
 * every lookup succeeds; otherwise it throws, naming the first id it could not find.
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
 * A view binding class for the layout file R.layout.item_add_distribution,
 * providing direct, null-safe access to views that have IDs in the view.
 */
public final class ItemAddDistributionBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the given root to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView addName;

  @NonNull
  public final TextView addPrice;

  @NonNull
  public final TextView addStock;

  @NonNull
  public final CheckBox checkStatus;

  private ItemAddDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImage, @NonNull TextView addName, @NonNull TextView addPrice,
      @NonNull TextView addStock, @NonNull CheckBox checkStatus) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addName = addName;
    this.addPrice = addPrice;
    this.addStock = addStock;
    this.checkStatus = checkStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater create layout params from
    // parent while leaving attachment to the check below, so passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDistributionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the failed one: with
    // add_image and add_name present but add_price absent, id is R.id.add_price here.
    missingId: {
      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.add_name;
      TextView addName = ViewBindings.findChildViewById(rootView, id);
      if (addName == null) {
        break missingId;
      }

      id = R.id.add_price;
      TextView addPrice = ViewBindings.findChildViewById(rootView, id);
      if (addPrice == null) {
        break missingId;
      }

      id = R.id.add_stock;
      TextView addStock = ViewBindings.findChildViewById(rootView, id);
      if (addStock == null) {
        break missingId;
      }

      id = R.id.check_status;
      CheckBox checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      return new ItemAddDistributionBinding((ConstraintLayout) rootView, addImage, addName,
          addPrice, addStock, checkStatus);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message, and itself throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
