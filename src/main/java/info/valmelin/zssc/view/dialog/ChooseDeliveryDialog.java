/*
 * Shows a dialog offering self delivery, rider delivery or cancel, sized to 80 percent of the
 * screen width. initView runs from onCreate and wires each option. The two delivery options report
 * to the listener given through setOnClickListener and then dismiss, while cancel only dismisses.
 */
package info.valmelin.zssc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.ScreenUtil;

public class ChooseDeliveryDialog extends Dialog {
    private OnClickListener onClickListener;
    private TextView tvSelfDelivery;
    private TextView tvRiderDelivery;
    private TextView tvCancel;

    public ChooseDeliveryDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // An empty BitmapDrawable replaces the default window background, so only the layout's own
        // drawing shows.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setContentView(R.layout.vew_dlg_choose_delivery);
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Example: a 1080-pixel screen gives (int)(1080 * 0.8) = 864 pixels; the height stays as
        // the window sets it.
        layoutParams.width = (int) (screenWidth * 0.8);
        window.setAttributes(layoutParams);
        tvSelfDelivery = findViewById(R.id.tv_self_delivery);
        tvRiderDelivery = findViewById(R.id.tv_rider_delivery);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        tvSelfDelivery.setOnClickListener(v -> {
            // Without a listener, tapping a delivery option does nothing and the dialog stays
            // open.
            if (onClickListener != null) {
                onClickListener.onSelfDelivery();
                dismiss();
            }
        });
        tvRiderDelivery.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onRiderDelivery();
                dismiss();
            }
        });
    }

    /**
     * The listener is read at click time, so it may be set before or after the dialog is shown.
     */
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onSelfDelivery();
        void onRiderDelivery();
    }

}
