/*
 * Collects a reason for refusing an order in a dialog 80% of the screen wide. Text typed in the
 * box wins over the checked radio option. On confirm, the chosen reason goes to the listener, or
 * an empty string when there is neither; cancel is reported too. Neither button closes the dialog
 * by itself.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import info.valmelin.zssc.R;

/**
 * Asks the business why it refuses an order: one of the listed reasons, or the text typed in
 * the box when that is filled. Confirm hands the reason to the listener, which closes the dialog.
 */
public class RefuseOrderDialog extends Dialog implements View.OnClickListener {

    public interface OnClickListener {
        void onYesClick(String cause);

        void onNoClick();
    }

    private final Context context;
    private RadioGroup rgCause;
    private EditText etCause;
    private OnClickListener onClickListener;

    public RefuseOrderDialog(Context context) {
        super(context, R.style.MyDialog_style_hpm);
        this.context = context;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hpm_refuse_order_dialog);
        // Only a tap outside is blocked; the default cancel on back still applies.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();
            // 80% of the display width, truncated: a 720-pixel display gives 576.
            p.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(p);
        }
        rgCause = findViewById(R.id.rg_Cause);
        etCause = findViewById(R.id.et_Cause);
        findViewById(R.id.tv_No).setOnClickListener(this);
        findViewById(R.id.tv_Yes).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, both buttons do nothing.
        if (onClickListener == null) {
            return;
        }
        if (v.getId() == R.id.tv_Yes) {
            onClickListener.onYesClick(getCause());
        } else {
            // Any view other than confirm counts as cancel.
            onClickListener.onNoClick();
        }
    }

    private String getCause() {
        String typed = etCause.getText().toString().trim();
        // The text is trimmed first, so whitespace-only input counts as empty and falls back to
        // the radio choice.
        if (!TextUtils.isEmpty(typed)) {
            return typed;
        }
        // With nothing checked the id is -1, findViewById returns null and the reason is "".
        RadioButton checked = findViewById(rgCause.getCheckedRadioButtonId());
        return checked == null ? "" : checked.getText().toString();
    }
}
