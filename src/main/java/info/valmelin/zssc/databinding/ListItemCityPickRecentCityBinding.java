/*
 * Binds the list_item_city_pick_recent_city layout to a holder exposing its ScrollWithGridView,
 * recentCityGv. Both inflate overloads end in bind, which finds that grid by id and throws a
 * NullPointerException naming recent_city_gv when it is absent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.ScrollWithGridView;

public final class ListItemCityPickRecentCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollWithGridView recentCityGv;

  private ListItemCityPickRecentCityBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollWithGridView recentCityGv) {
    this.rootView = rootView;
    this.recentCityGv = recentCityGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCityPickRecentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCityPickRecentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root is added at most once; an attachToParent of true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_city_pick_recent_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCityPickRecentCityBinding bind(@NonNull View rootView) {
    // The generic lookup's result is checked as a ScrollWithGridView on assignment, so a different
    // view type under this id throws a ClassCastException.
    ScrollWithGridView recentCityGv = ViewBindings.findChildViewById(rootView, R.id.recent_city_gv);
    if (recentCityGv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recent_city_gv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new ListItemCityPickRecentCityBinding((LinearLayout) rootView, recentCityGv);
  }
}
