/*
 * Its constructor builds and at once shows a title-less list dialog of the given strings. Tapping
 * a row passes the row's zero-based index to the listener and then closes the dialog. Creating an
 * instance is enough to show it, and no reference to the dialog is kept.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

public class SingleChooseDialog {

    private OnItemClickListener mOnItemClickListener; // 自定义一个选择监听器OnItemClickListener

    public SingleChooseDialog(Context context, String[] list, final OnItemClickListener onItemClickListener) {

        mOnItemClickListener = onItemClickListener;

        // 弹出对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(list, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnClick(which); // 调用我们的接口的方法把数据传过去
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        // Requested before show, because window features can only be requested before the dialog's
        // content is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        dialog.show();
    }

    public interface OnItemClickListener { // 定义一个接口，传递点击的是第几个
        void OnClick(int which);
    }
}
