/*
 * Attaches the two text views of a search-result row's view holder, found by id in the row view,
 * and detaches them on unbind. Each required lookup assigns a typed TextView to a holder field;
 * unbind nulls the stored target first, then the fields.
 */
package info.valmelin.zssc.hpm.ui.address.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmCitySelectionActivity$SearchCityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HpmCitySelectionActivity.SearchCityListAdapter.ViewHolder target;

  public HpmCitySelectionActivity$SearchCityListAdapter$ViewHolder_ViewBinding(
      HpmCitySelectionActivity.SearchCityListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cityNameTv = Utils.findRequiredViewAsType(source, R.id.city_name_tv, "field 'cityNameTv'", TextView.class);
    target.cityKeyTv = Utils.findRequiredViewAsType(source, R.id.city_key_tv, "field 'cityKeyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmCitySelectionActivity.SearchCityListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityNameTv = null;
    target.cityKeyTv = null;
  }
}
