/*
 * Shows one image in a dialog sized to 80% of the screen width and 70% of its height, and passes
 * taps on that image to a caller-supplied listener. setImageResource must be called before the
 * dialog is first shown, because onCreate applies the resource only once when it builds the view.
 * The listener is read at tap time, so it can be set later.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import info.valmelin.zssc.R;

/**
 * 图片对话框
 */

public class PictureDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int imageResource;
    private OnClickListener onClickListener;

    public PictureDialog(Context context) {
        super(context, R.style.MyDialog_style_hpm);
        this.context = context;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hpm_picture_dialog);
        //点的是否是窗体外
        setCanceledOnTouchOutside(true);
        InitView();
    }

    private void InitView() {
        Window window = getWindow();
        if (window != null) {
            //获取屏幕大小
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            //获取对话框的参数
            WindowManager.LayoutParams params = window.getAttributes();
            //可以设置具体的px值 此处设置为80%的屏幕宽度
            params.width = (int) (metrics.widthPixels * 0.8);
            // Example: on a 1080x1920 px screen the window becomes 864x1344 px, since each cast
            // drops any fraction.
            params.height = (int) (metrics.heightPixels * 0.7);
            //为窗体设置属性
            window.setAttributes(params);
        }
        ImageView image = findViewById(R.id.image);
        image.setOnClickListener(this);

        image.setImageResource(imageResource);
    }

    @Override
    public void onClick(View v) {
        // The image is the only view given this dialog as its click handler. When no listener is
        // set, a tap does nothing.
        if (v.getId() == R.id.image) {
            if (onClickListener != null) {
                onClickListener.onImageClick();
            }
        }
    }

    /**
     * The callback takes no arguments and does not receive the dialog, so a receiver that wants to
     * close it must keep its own reference.
     */
    public interface OnClickListener {
        void onImageClick();
    }
}
