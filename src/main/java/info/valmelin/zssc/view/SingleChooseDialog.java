/*
 * Builds and at once shows a cancelable list dialog of the given strings, reports the tapped row's
 * index to the listener and then closes.
 */
package info.valmelin.zssc.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

/**
 * 单选列表Dialog
 *
 */
public class SingleChooseDialog {

    private OnItemClickListener mOnItemClickListener;

    /**
     * All the work happens in the constructor, so creating an instance shows the dialog.
     */
    public SingleChooseDialog(Context context, String[] data, final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(data, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is an index into data: tapping the third string passes 2. With a null
                // listener the tap only closes the dialog.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnClick(which);
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        // This is requested before show because window features must be set before the dialog
        // installs its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A back press closes the dialog without calling the listener.
        dialog.setCancelable(true);
        dialog.show();
    }

    public interface OnItemClickListener {
        void OnClick(int position);
    }
}
