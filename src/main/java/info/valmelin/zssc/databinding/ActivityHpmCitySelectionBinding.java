/*
 * Holds typed references to the children of the activity_hpm_city_selection layout, so callers
 * reach each view through a final field instead of looking it up again. Both inflate overloads
 * build the view tree and pass its root to bind. bind resolves all seven children and either
 * returns a fully populated binding or throws, naming the first id it could not find. Every field
 * is set once in the private constructor, so no binding exists with a null child.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.CityListView;

public final class ActivityHpmCitySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noSearchResultTv;

  @NonNull
  public final RecyclerView rvCountys;

  @NonNull
  public final ListView searchCityLv;

  @NonNull
  public final EditText searchLocateContentEt;

  /**
   * Declared as CityListView, not ListView. Whatever view bind finds under total_city_letters_lv
   * is assigned to this type, so any other widget there throws ClassCastException.
   */
  @NonNull
  public final CityListView totalCityLettersLv;

  @NonNull
  public final ListView totalCityLv;

  @NonNull
  public final TextView tvClose;

  private ActivityHpmCitySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noSearchResultTv, @NonNull RecyclerView rvCountys,
      @NonNull ListView searchCityLv, @NonNull EditText searchLocateContentEt,
      @NonNull CityListView totalCityLettersLv, @NonNull ListView totalCityLv,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.noSearchResultTv = noSearchResultTv;
    this.rvCountys = rvCountys;
    this.searchCityLv = searchCityLv;
    this.searchLocateContentEt = searchLocateContentEt;
    this.totalCityLettersLv = totalCityLettersLv;
    this.totalCityLv = totalCityLv;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmCitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against a container, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmCitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is the layout
    // root and not the parent, while the parent still supplies layout params. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_hpm_city_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmCitySelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the child that was not found. For
      // example, if only tv_close is absent, the first six lookups succeed and id ends as
      // R.id.tv_close.
      id = R.id.no_search_result_tv;
      // findChildViewById searches only the descendants of rootView. A root that is not a
      // ViewGroup therefore fails here, with no_search_result_tv reported.
      TextView noSearchResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultTv == null) {
        break missingId;
      }

      id = R.id.rv_countys;
      RecyclerView rvCountys = ViewBindings.findChildViewById(rootView, id);
      if (rvCountys == null) {
        break missingId;
      }

      id = R.id.search_city_lv;
      ListView searchCityLv = ViewBindings.findChildViewById(rootView, id);
      if (searchCityLv == null) {
        break missingId;
      }

      id = R.id.search_locate_content_et;
      EditText searchLocateContentEt = ViewBindings.findChildViewById(rootView, id);
      if (searchLocateContentEt == null) {
        break missingId;
      }

      id = R.id.total_city_letters_lv;
      CityListView totalCityLettersLv = ViewBindings.findChildViewById(rootView, id);
      if (totalCityLettersLv == null) {
        break missingId;
      }

      id = R.id.total_city_lv;
      ListView totalCityLv = ViewBindings.findChildViewById(rootView, id);
      if (totalCityLv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. It is reached
      // only after all seven lookups succeed.
      return new ActivityHpmCitySelectionBinding((LinearLayout) rootView, noSearchResultTv,
          rvCountys, searchCityLv, searchLocateContentEt, totalCityLettersLv, totalCityLv, tvClose);
    }
    // getResourceName returns the full package:type/entry form, so the message names the id as it
    // appears in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
