/*
 * Asks the user to confirm leaving the app, naming it through the app_name string. The negative
 * button has no listener and just closes the dialog. The positive button calls exit, which closes
 * every app task on API 21 and later, or only the hosting activity below that.
 */
package info.valmelin.zssc.fragment;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import info.valmelin.zssc.R;

public class ExitAlertDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("确实要退出" + getString(R.string.app_name) + "吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exit();
                    }
                }).create();
    }

    private void exit() {
        // getAppTasks and finishAndRemoveTask exist from API 21, so older devices only finish the
        // current activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.AppTask task : am.getAppTasks()) {
                task.finishAndRemoveTask();
            }
        } else {
            getActivity().finish();
        }
    }

    public static DialogFragment newInstance() {
        return new ExitAlertDialogFragment();
    }

}
