/*
 * Binds the list_item_city_pick_select_city_location layout to a holder exposing one text view,
 * tvLocationCity. inflate creates the root detached, optionally adds it to the parent, and passes
 * it to bind. bind requires tv_location_city and throws a NullPointerException naming it when it
 * is absent.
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

import info.valmelin.zssc.R;

public final class ListItemCityPickSelectCityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocationCity;

  private ListItemCityPickSelectCityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLocationCity) {
    this.rootView = rootView;
    this.tvLocationCity = tvLocationCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCityPickSelectCityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCityPickSelectCityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent set the layout params without attaching the root.
    // Attachment happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_city_pick_select_city_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCityPickSelectCityLocationBinding bind(@NonNull View rootView) {
    TextView tvLocationCity = ViewBindings.findChildViewById(rootView, R.id.tv_location_city);
    if (tvLocationCity == null) {
      // getResourceName expands the numeric id to its package:type/entry name, so the message
      // identifies the view.
      String missingId = rootView.getResources().getResourceName(R.id.tv_location_city);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws a ClassCastException here.
    return new ListItemCityPickSelectCityLocationBinding((LinearLayout) rootView, tvLocationCity);
  }
}
