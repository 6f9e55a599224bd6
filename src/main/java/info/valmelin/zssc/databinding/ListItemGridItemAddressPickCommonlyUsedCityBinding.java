/*
 * Binds the list_item_grid_item_address_pick_commonly_used_city layout to a holder exposing one
 * text view, cityListGridItemNameTv. Both inflate overloads route the detached root through bind.
 * bind looks up city_list_grid_item_name_tv and either returns the holder or throws a
 * NullPointerException carrying that id's resource name.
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

public final class ListItemGridItemAddressPickCommonlyUsedCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityListGridItemNameTv;

  private ListItemGridItemAddressPickCommonlyUsedCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityListGridItemNameTv) {
    this.rootView = rootView;
    this.cityListGridItemNameTv = cityListGridItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGridItemAddressPickCommonlyUsedCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no parent resolves the root's layout
    // params and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGridItemAddressPickCommonlyUsedCityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_grid_item_address_pick_commonly_used_city, parent, false);
    // An attachToParent of true with a null parent throws at this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGridItemAddressPickCommonlyUsedCityBinding bind(@NonNull View rootView) {
    TextView cityListGridItemNameTv = ViewBindings.findChildViewById(rootView, R.id.city_list_grid_item_name_tv);
    if (cityListGridItemNameTv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.city_list_grid_item_name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout.
    return new ListItemGridItemAddressPickCommonlyUsedCityBinding((LinearLayout) rootView,
        cityListGridItemNameTv);
  }
}
