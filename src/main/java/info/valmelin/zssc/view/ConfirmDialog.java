/*
 * Wraps an AlertDialog that the constructor shows at once. The show, dismiss and isShowing methods
 * pass straight through to that dialog.
 */
package info.valmelin.zssc.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A yes/no prompt that shows itself as soon as it is made: "确定" calls the listener, "取消"
 * closes it.
 */
public class ConfirmDialog {
    public interface OnConfirmListener {
        void onConfirm(DialogInterface dialog, int which);
    }

    private final AlertDialog dialog;

    /**
     * The context must be able to host a dialog, because the constructor shows the dialog right
     * away.
     */
    public ConfirmDialog(Context context, String message, OnConfirmListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", (d, which) -> {
                    // With a null listener, pressing "确定" simply closes the dialog, because
                    // AlertDialog buttons dismiss the dialog on their own.
                    if (listener != null) {
                        listener.onConfirm(d, which);
                    }
                })
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .create();
        dialog.show();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
