package info.valmelin.zssc.util;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds a list row's view holder (its @BindView fields) to the row's views.
 */
public class ViewBinder {

    public static void bind(Object holder, View view) {
        ButterKnife.bind(holder, view);
    }
}
