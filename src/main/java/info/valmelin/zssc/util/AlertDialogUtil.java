/*
 * Builds an AlertDialog from a message and an optional title, and shows it inside the constructor,
 * so the object wraps a dialog that is already on screen. Callers attach an OnOkClick or an
 * OnOkCancelClick afterwards. The button handlers read those fields only when a button is clicked,
 * so a listener set after construction still takes effect.
 */
package info.valmelin.zssc.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * A message dialog shown as soon as it is built: with one OK button, or with an OK and a cancel
 * button whose clicks go to OnOkCancelClick.
 */
public class AlertDialogUtil {

    /**
     * Used only by the one-button constructor.
     */
    public interface OnOkClick {
        void OnOKClick(DialogInterface dialog, int which);
    }

    /**
     * Used only by the two-button constructor, where each button calls its own method.
     */
    public interface OnOkCancelClick {
        void OnOkClick(DialogInterface dialog, int which);

        void OnCancelClick(DialogInterface dialog, int which);
    }

    private OnOkClick onOkClick;
    private OnOkCancelClick onOkCancelClick;
    private final AlertDialog dialog;

    public AlertDialogUtil(Context context, String title, String message) {
        // The OK text is fixed here; with no OnOkClick set, the click dismisses the dialog itself.
        dialog = builder(context, title, message)
                .setPositiveButton("确定", (d, which) -> {
                    if (onOkClick != null) {
                        onOkClick.OnOKClick(d, which);
                    } else {
                        d.dismiss();
                    }
                })
                .show();
    }

    /**
     * cancelable decides whether back or a touch outside may close the dialog; with no
     * OnOkCancelClick set, a button click calls nothing.
     */
    public AlertDialogUtil(Context context, String title, String message, boolean cancelable,
                           String okText, String cancelText) {
        dialog = builder(context, title, message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, (d, which) -> {
                    if (onOkCancelClick != null) {
                        onOkCancelClick.OnOkClick(d, which);
                    }
                })
                .setNegativeButton(cancelText, (d, which) -> {
                    if (onOkCancelClick != null) {
                        onOkCancelClick.OnCancelClick(d, which);
                    }
                })
                .show();
    }

    /**
     * The title is set only when it is non-empty, so a null or "" title gives a dialog without a
     * title bar.
     */
    private static AlertDialog.Builder builder(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder;
    }

    public void setOnOkClick(OnOkClick onOkClick) {
        this.onOkClick = onOkClick;
    }

    public void setOnOkCancelClick(OnOkCancelClick onOkCancelClick) {
        this.onOkCancelClick = onOkCancelClick;
    }

    /**
     * Lets callers dismiss or restyle the dialog that is already showing.
     */
    public AlertDialog getDialog() {
        return dialog;
    }
}
