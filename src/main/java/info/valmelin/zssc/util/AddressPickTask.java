/*
 * Chains three server loads, each started by the choice made in the dialog before it: provinces,
 * then the chosen province's cities, then the chosen city's counties unless hideCounty is set.
 * Every level goes through load, which fetches and parses the list, and show, which offers it in a
 * single-choice dialog. The picked entry comes back as a generic area and is rebuilt as the right
 * type with its parent's id. The names given to execute are shared across the levels, one per
 * level.
 */
package info.valmelin.zssc.util;

import android.app.Activity;
import android.app.AlertDialog;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.view.picker.addressPicker.enity.AddressEnity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Picks a province, a city and (unless hidden) a county: each level is loaded from the server's
 * Area actions and offered as a list, the names given to execute are marked as the current
 * choice, and the result goes to the Callback.
 */
public class AddressPickTask {

    public interface Callback {
        void onAddressPicked(Province province, City city, County county);

        void onAddressInitFailed();
    }

    private final Activity activity;
    private Callback callback;
    private boolean hideProvince;
    private boolean hideCounty;
    /**
     * Empty until execute runs; with fewer names than levels, the later levels show no item as
     * chosen.
     */
    private String[] selected = new String[0];

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Starts the picking; the names are the province, city and county shown as chosen.
     */
    public void execute(String... selected) {
        this.selected = selected;
        // Each lambda runs only after a tap in the previous dialog, so the province and city it
        // captures are the ones the user chose.
        load("Area/GetProvinces", 0, provinces -> {
            Province province = new Province(provinces.getAreaId(), provinces.getAreaName());
            load("Area/GetCitys/" + province.getAreaId(), 1, c -> {
                City city = new City(c.getAreaId(), c.getAreaName());
                city.setProvinceId(province.getAreaId());
                // With hideCounty set, the third load is skipped and the callback gets a null
                // county.
                if (hideCounty) {
                    picked(province, city, null);
                    return;
                }
                load("Area/GetCountys/" + city.getAreaId(), 2, k -> {
                    County county = new County(k.getAreaId(), k.getAreaName());
                    county.setCityId(city.getAreaId());
                    picked(province, city, county);
                });
            });
        });
    }

    private void picked(Province province, City city, County county) {
        if (callback != null) {
            callback.onAddressPicked(province, city, county);
        }
    }

    private interface OnPick {
        void onPick(Area area);
    }

    /**
     * Every action is called with the session and no parameters; the parent's id is part of the
     * action path.
     */
    private void load(String action, int level, OnPick onPick) {
        new HttpCall(PersistenceUtil.getSession(activity), action, new HashMap<>(), "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        List<AddressEnity> list = Utils.checkStatus(GsonUtil.getStatus(response.body()))
                                ? AddressEnity.arrayAddressEnityFromData(GsonUtil.getDataObject(response.body()).toString())
                                : null;
                        // A non-OK status, an empty list, a failure or a session time-out each end
                        // the picking with onAddressInitFailed, at whichever level it happens.
                        if (list == null || list.isEmpty()) {
                            failed();
                            return;
                        }
                        show(list, level, onPick);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        failed();
                    }

                    @Override
                    public void onSessionTimeOut() {
                        failed();
                    }
                });
    }

    private void failed() {
        if (callback != null) {
            callback.onAddressInitFailed();
        }
    }

    private void show(List<AddressEnity> list, int level, OnPick onPick) {
        // A reply that arrives after the activity started finishing is dropped, with neither a
        // dialog nor a callback.
        if (activity.isFinishing()) {
            return;
        }
        List<String> names = new ArrayList<>();
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getName());
            // Example: execute("A", "B") checks row A in the province list and B in the city list,
            // while level 2 keeps -1 and no county is checked.
            if (level < selected.length && list.get(i).getName().equals(selected[level])) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(names.toArray(new String[0]), checked, (dialog, which) -> {
                    // Closing the dialog without a choice calls neither callback method.
                    dialog.dismiss();
                    AddressEnity e = list.get(which);
                    // County only carries the id and name here; the lambdas in execute rebuild it
                    // as a Province, City or County.
                    onPick.onPick(new County(String.valueOf(e.getCode()), e.getName()));
                })
                .show();
    }
}
