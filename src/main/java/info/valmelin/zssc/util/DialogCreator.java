/*
 * Builds dialogs with a title, a confirm button and a cancel button: one with a text input and one
 * with a message. Layouts, styles and view ids are fetched by resource name through IdHelper. Both
 * builders inflate the layout, apply setDlgSizeCenter, fill in the texts, wire cancel to close the
 * dialog and hand confirm to the caller's listener. The dialog is returned without being shown.
 */
package info.valmelin.zssc.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class DialogCreator {
    public static Dialog mLoadingDialog;

    /**
     * 创建输入对话框
     *
     * @param ctx      上下文
     * @param title    标题
     * @param editHit  输入框提示
     * @param listener 确定按钮点击监听
     * @return 对话框
     */
    public static Dialog createInputDialog(Context ctx, String title, String editHit, View.OnClickListener listener) {
        //1.得到布局inflater对象
        Dialog dialog = new Dialog(ctx, IdHelper.getString(ctx, "default_dialog_style"));
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // With a null root, the layout's own root size attributes are not applied; the window size
        // comes from setDlgSizeCenter.
        View view = inflater.inflate(IdHelper.getLayout(ctx, "dialog_edit_input"), null);
        dialog.setContentView(view);
        setDlgSizeCenter(ctx, dialog);//设置属性

        TextView tvTitle = view.findViewById(IdHelper.getViewID(ctx, "tv_title"));
        EditText etInput = ((EditText) view.findViewById(IdHelper.getViewID(ctx, "et_input")));
        Button btnCancel = ((Button) view.findViewById(IdHelper.getViewID(ctx, "btn_cancel")));
        Button btnDtermine = ((Button) view.findViewById(IdHelper.getViewID(ctx, "btn_determine")));

        tvTitle.setText(title);
        etInput.setHint(editHit);
        btnCancel.setOnClickListener(v -> {
            dialog.cancel();
        });
        // Confirm does not close the dialog; the listener receives the button as its view and must
        // dismiss the dialog and read the input itself.
        btnDtermine.setOnClickListener(listener);

        return dialog;
    }
    /**
     * 创建消息对话框
     *
     * @param ctx      上下文
     * @param title    标题
     * @param msg      消息内容
     * @param listener 确定按钮点击监听
     * @return 对话框
     */
    public static Dialog createMsgDialog(Context ctx, String title, String msg, View.OnClickListener listener) {
        //1.得到布局inflater对象
        Dialog dialog = new Dialog(ctx, IdHelper.getString(ctx, "default_dialog_style"));
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(IdHelper.getLayout(ctx, "dialog_msg"), null);
        dialog.setContentView(view);
        setDlgSizeCenter(ctx, dialog);//设置属性

        TextView tvTitle = view.findViewById(IdHelper.getViewID(ctx, "tv_title"));
        TextView tvMsg = view.findViewById(IdHelper.getViewID(ctx, "tv_msg"));
        Button btnCancel = ((Button) view.findViewById(IdHelper.getViewID(ctx, "btn_cancel")));
        Button btnDtermine = ((Button) view.findViewById(IdHelper.getViewID(ctx, "btn_determine")));

        tvTitle.setText(title);
        tvMsg.setText(msg);
        btnCancel.setOnClickListener(v -> {
            dialog.cancel();
        });
        // As in the input dialog, closing the dialog after confirm is left to the listener.
        btnDtermine.setOnClickListener(listener);

        return dialog;
    }

    /**
     * 设置dialog大小并居中
     *
     * @param mContext 上下文
     * @param dialog   对话框
     */
    private static void setDlgSizeCenter(Context mContext, Dialog dialog) {

        // Changes the window that will hold the inflated content: it sets the background, the
        // width and the centring.
        Window dialogWindow = dialog.getWindow();
        //去除dialog的背景
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());

        // Widths are in pixels, so a 1080 px wide screen gives a dialog 864 px wide.
        int screenWidth = ScreenUtil.getScreenWidth(mContext);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置为居中
        lp.gravity = Gravity.CENTER;
        //宽和高的单位是像素，不是dp
        //设置宽度为屏幕宽度的80%
        lp.width = (int) (screenWidth * 0.8);
        //设置高度仅仅自适应内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The edited attributes are applied to the window only when they are passed back here.
        dialogWindow.setAttributes(lp);

    }
}
