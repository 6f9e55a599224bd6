/*
 * Shows one bitmap in a dialog that closes on an outside tap. The bitmap is copied to the image
 * view in onStart, so a bitmap set before show(), or between shows, is the one displayed; null
 * shows no image.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import info.valmelin.zssc.R;

public class EwmDialog extends Dialog {
    private ImageView imageView;
    private Bitmap bitmap;

    public EwmDialog(Context context) {
        super(context, R.style.MyDialog_style_hpm);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hpm_ewmdialog);
        setCanceledOnTouchOutside(true);
        InitView();
    }

    private void InitView() {
        imageView = findViewById(R.id.image);
    }


    @Override
    protected void onStart() {
        super.onStart();

        imageView.setImageBitmap(bitmap);
    }

}
