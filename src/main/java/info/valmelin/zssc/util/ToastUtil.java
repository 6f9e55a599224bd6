/*
 * Shows short toasts, either at the system's default position or at a given gravity with zero
 * offsets.
 */
package info.valmelin.zssc.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts at the default place, the centre or the top of the screen.
 */
public class ToastUtil {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showCenterToast(Context context, String text) {
        show(context, text, Gravity.CENTER);
    }

    public static void showTopToast(Context context, String text) {
        // Centred horizontally at the top edge.
        show(context, text, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    private static void show(Context context, String text, int gravity) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
