/*
 * Binds the list_item_city_pick_all_city layout to a holder with its two text views, cityKeyTv and
 * cityNameTv. LayoutInflater never attaches the root; the optional addView follows. bind then
 * resolves each view by id in order and throws a NullPointerException naming the first id not
 * found, so instances exist only after both lookups succeed.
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

public final class ListItemCityPickAllCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityKeyTv;

  @NonNull
  public final TextView cityNameTv;

  private ListItemCityPickAllCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityKeyTv, @NonNull TextView cityNameTv) {
    this.rootView = rootView;
    this.cityKeyTv = cityKeyTv;
    this.cityNameTv = cityNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCityPickAllCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCityPickAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it, so attachment happens at most once, below.
    View root = inflater.inflate(R.layout.list_item_city_pick_all_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCityPickAllCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If city_key_tv is absent, the break fires before city_name_tv is searched, so the error
    // names city_key_tv even when both are absent.
    missingId: {
      id = R.id.city_key_tv;
      TextView cityKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (cityKeyTv == null) {
        break missingId;
      }

      id = R.id.city_name_tv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ListItemCityPickAllCityBinding((LinearLayout) rootView, cityKeyTv, cityNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
