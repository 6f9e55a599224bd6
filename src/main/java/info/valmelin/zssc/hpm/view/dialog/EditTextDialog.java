/*
 * Shows a dialog with a title and a single input line, 80% of the screen wide, with cancel and
 * confirm buttons. Title, preset text and input type are kept in fields and pushed to the views
 * whenever those views exist. Setters therefore work both before the first show, when onCreate
 * applies them, and after it. A button tap reaches the listener as the trimmed text or as a
 * cancel, and closing the dialog is left to that listener.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import info.valmelin.zssc.R;

/**
 * A title, one input line and cancel/confirm. Title, preset text and input type may be set
 * before or after it is shown. Confirm hands the trimmed input to the listener; neither button
 * closes the dialog, the listener does.
 */
public class EditTextDialog extends Dialog implements View.OnClickListener {

    public interface onClickListener {
        void onYesOnclick(String msg);

        void onNoClick();
    }

    private final Context context;
    private TextView tvTitle;
    private EditText etInput;
    private String title;
    private String message;
    /**
     * -1 means unset, in which case the layout's own input type stays.
     */
    private int inputType = -1;
    private onClickListener onClickListener;

    public EditTextDialog(Context context) {
        super(context, R.style.MyDialog_style_hpm);
        this.context = context;
    }

    /**
     * Before onCreate the views are null, so only the field is stored and onCreate applies it
     * later.
     */
    public void setTitle(String title) {
        this.title = title;
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setMessage(String message) {
        this.message = message;
        if (etInput != null) {
            etInput.setText(message);
        }
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        if (etInput != null) {
            etInput.setInputType(inputType);
        }
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hpm_edit_text_dialog);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();
            // 80% of the display width, truncated: a 1080-pixel-wide display gives 864.
            p.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(p);
        }
        tvTitle = findViewById(R.id.tv_Title);
        etInput = findViewById(R.id.et_Input);
        findViewById(R.id.tv_No).setOnClickListener(this);
        findViewById(R.id.tv_Yes).setOnClickListener(this);
        if (title != null) {
            tvTitle.setText(title);
        }
        if (message != null) {
            etInput.setText(message);
            // Puts the cursor after the preset text; only onCreate does this, setMessage does not.
            etInput.setSelection(message.length());
        }
        if (inputType != -1) {
            etInput.setInputType(inputType);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, both buttons do nothing.
        if (onClickListener == null) {
            return;
        }
        if (v.getId() == R.id.tv_Yes) {
            onClickListener.onYesOnclick(etInput.getText().toString().trim());
        } else {
            onClickListener.onNoClick();
        }
    }
}
