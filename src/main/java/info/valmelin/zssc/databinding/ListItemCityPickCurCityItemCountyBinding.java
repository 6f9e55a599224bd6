/*
 * Binds the list_item_city_pick_cur_city_item_county layout to a holder exposing one text view,
 * coutyListGridItemNameTv. inflate creates the root without attaching it, optionally adds it to
 * the parent, then calls bind. bind finds the single view by id or throws a NullPointerException
 * naming it.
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

public final class ListItemCityPickCurCityItemCountyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coutyListGridItemNameTv;

  private ListItemCityPickCurCityItemCountyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coutyListGridItemNameTv) {
    this.rootView = rootView;
    this.coutyListGridItemNameTv = coutyListGridItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCityPickCurCityItemCountyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCityPickCurCityItemCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView below is the sole attachment, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_city_pick_cur_city_item_county, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCityPickCurCityItemCountyBinding bind(@NonNull View rootView) {
    TextView coutyListGridItemNameTv = ViewBindings.findChildViewById(rootView, R.id.couty_list_grid_item_name_tv);
    if (coutyListGridItemNameTv == null) {
      // With a single required view, the id is named directly. getResourceName yields its
      // package:type/entry name for the message.
      String missingId =
          rootView.getResources().getResourceName(R.id.couty_list_grid_item_name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root to LinearLayout, so another root type throws a ClassCastException.
    return new ListItemCityPickCurCityItemCountyBinding((LinearLayout) rootView,
        coutyListGridItemNameTv);
  }
}
