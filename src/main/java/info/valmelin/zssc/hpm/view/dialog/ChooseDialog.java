/*
 * A two-button confirmation dialog whose message and button labels come from setters. The setters
 * only store values. onCreate inflates the layout and finds the views, and onStart copies any
 * non-null stored text onto them, so text set before show() appears when the dialog is shown.
 * Clicks go to the matching listener and never dismiss the dialog by themselves.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import info.valmelin.zssc.R;

public class ChooseDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tvYes, tvNo, tvMessage;
    private String yesStr, noStr, messageStr;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public ChooseDialog(Context context) {
        super(context, R.style.MyDialog_style_hpm);
        this.context = context;
    }

    public void setMessageStr(String messageStr) {
        this.messageStr = messageStr;
    }

    /**
     * A null label keeps the current text, but the listener is always replaced, so passing a null
     * listener removes it.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hpm_choose_dialog);
        // Outside taps do not close it; the back key still can, since cancelable keeps its
        // default.
        setCanceledOnTouchOutside(false);
        InitView();
    }

    private void InitView() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // The width is 80% of the screen width, e.g. 1080 px gives 864 px, and the height
            // follows the content.
            p.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(p);
        }
        tvNo = findViewById(R.id.tv_No);
        tvYes = findViewById(R.id.tv_Yes);
        tvMessage = findViewById(R.id.tv_Message);
        tvNo.setOnClickListener(this);
        tvYes.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The button is picked by view id, and a click with no listener set does nothing.
        switch (v.getId()) {
            case R.id.tv_No:
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
                break;
            case R.id.tv_Yes:
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, so text changed between shows appears on the next one; null fields
        // leave the current text as it is.
        if (messageStr != null) {
            tvMessage.setText(messageStr);
        }
        if (yesStr != null) {
            tvYes.setText(yesStr);
        }
        if (noStr != null) {
            tvNo.setText(noStr);
        }
    }


    public interface onNoOnclickListener {

        void onNoClick();

    }

    public interface onYesOnclickListener {
        void onYesOnclick();

    }


}
