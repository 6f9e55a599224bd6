package info.valmelin.zssc.hpm.view;

import android.app.Activity;

import info.valmelin.zssc.util.AddressPickTask;

/**
 * The hpm screens' name for AddressPickTask: loads the area list and shows the province/city
 * (/county) picker, reporting the choice through AddressPickTask.Callback.
 */
public class AddressPickerView extends AddressPickTask {

    public AddressPickerView(Activity activity) {
        super(activity);
    }
}
