/*
 * Shows a portrait image in a dialog sized to 80% of the screen in each direction. Outside taps
 * are ignored, so it closes through its delete image or the back key. setImageUrl must be called
 * before the first show, because the image is loaded only once, in onCreate, from a fixed base
 * address plus that path.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class CustomerServiceDialog extends Dialog {
    @BindView(R.id.image_Portrait)
    RoundedImageView imagePortrait;
    private String imageUrl;
    private Context context;

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    public CustomerServiceDialog(Context context) {
        super(context, R.style.MyDialog_style_hpm);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hpm_customer_service_dialog);
        setCanceledOnTouchOutside(false);
        // Must follow setContentView, because the views are looked up in the dialog's content.
        ButterKnife.bind(this);
        InitView();
    }

    private void InitView() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕分辨率对象

            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

            p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8

            // The height scales too, e.g. a 1080×1920 screen gives an 864×1536 dialog.
            p.height=(int) (d.heightPixels * 0.8);

            dialogWindow.setAttributes(p);

        }
        ImageLoader.with(context).loadImage("http://upfiles.example:80/" + imageUrl, imagePortrait);
    }

    @OnClick(R.id.image_Delete)
    public void onViewClicked(View view) {
        // Only the delete image is routed here, and it just dismisses the dialog.
        switch (view.getId()) {
            case R.id.image_Delete:
                dismiss();
                break;
        }
    }
}
