package jiguang.chat.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import info.valmelin.zssc.R;

/**
 * Dialogs of the chat screens. The listener gets the clicks of both buttons
 * (R.id.jmui_commit_btn, R.id.jmui_cancel_btn) and tells them apart by id; the caller shows the
 * dialog.
 */
public class DialogCreator {

    public static Dialog createBaseDialogWithTitle(Context context, String title, View.OnClickListener listener) {
        Dialog dialog = new Dialog(context);
        View v = LayoutInflater.from(context).inflate(R.layout.jmui_dialog_base_with_title, null);
        dialog.setContentView(v);
        TextView titleTv = v.findViewById(R.id.jmui_dialog_title);
        titleTv.setText(title);
        Button cancel = v.findViewById(R.id.jmui_cancel_btn);
        Button commit = v.findViewById(R.id.jmui_commit_btn);
        cancel.setOnClickListener(listener);
        commit.setOnClickListener(listener);
        return dialog;
    }
}
