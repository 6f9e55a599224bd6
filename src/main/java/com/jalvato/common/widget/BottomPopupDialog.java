/*
 * Turns an AlertDialog into a full-width sheet pinned to the bottom of the screen, with its own
 * animations and an opaque light grey background. create builds the dialog as the base builder
 * would and passes it to process. Because process is static, any Dialog that already has a window
 * can be reshaped the same way.
 */
package com.jalvato.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.jalvato.common.R;

public class BottomPopupDialog extends AlertDialog.Builder {
    public BottomPopupDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        return (AlertDialog) process(super.create());
    }

    public static Dialog process(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the window's other settings; only size,
        // gravity and weight change below.
        params.copyFrom(window.getAttributes());
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.horizontalWeight = 1;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.BottomPopupDialogAnimation);
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(0xff, 0xf2, 0xf2, 0xf2)));
        return dialog;
    }
}
