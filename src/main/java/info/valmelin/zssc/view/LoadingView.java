/*
 * A progress dialog whose one-argument constructor passes theme -1 to the two-argument form.
 */
package info.valmelin.zssc.view;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingView extends ProgressDialog {
    public LoadingView(Context context) {
        this(context, -1);
    }

    public LoadingView(Context context, int theme) {
        super(context, theme);
    }
}
