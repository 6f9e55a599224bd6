/*
 * Runs a camera preview and reads a code out of its frames. surfaceCreated and onResume open the
 * camera, and onPause and surfaceDestroyed close it. onPreviewFrame hands one frame at a time to a
 * background HandlerThread for zxing, and the answer returns on the UI thread, where handleDecode
 * acts on it once. The decoding and done flags are changed only on the UI thread; they drop extra
 * frames and stop a second result.
 */
package info.valmelin.zssc.model.scan.android;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import info.valmelin.zssc.databinding.CaptureBinding;
import info.valmelin.zssc.util.Utils;

/**
 * The QR/bar code scanner: the camera preview with the viewfinder, decoding preview frames with
 * zxing until a code is read. The order page gets the code back as "OrderCode" (result 778), the
 * home page opens a scanned link, and the mall's scan-to-pay gets it as "qr_scan_result" (result
 * 0xA1).
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final String FROM = "from";
    public static final String FROM_ORDER = "嗨哌猫订单页";
    public static final String FROM_HOME = "嗨哌猫首页";
    public static final int RESULT_ORDER_CODE = 778;
    public static final int RESULT_SCAN_PAY = 0xA1;

    private CaptureBinding binding;
    private Camera camera;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * One reader serves every frame; decode resets it after each attempt, and the decoding flag
     * keeps two frames from using it at once.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean decoding;
    /**
     * Set once a code is read; from then on frames are ignored and handleDecode is not reached
     * again.
     */
    private boolean done;

    public static void startIntent(Activity activity, String from) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class).putExtra(FROM, from), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        binding = CaptureBinding.inflate(getLayoutInflater(), root);
        binding.captureImageviewBack.setOnClickListener(v -> finish());
        binding.previewView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new thread is made on each resume because onPause quits the old one. decoding is reset
        // so that a frame stranded by that quit does not block every later frame.
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        decoding = false;
        SurfaceHolder holder = binding.previewView.getHolder();
        // If the surface outlived the pause, surfaceCreated is not called again, so the camera is
        // reopened here; the null check avoids opening it twice.
        if (camera == null && holder.getSurface() != null && holder.getSurface().isValid()) {
            surfaceCreated(holder);
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // Any failure in opening or starting the preview releases what was opened and shows a
            // toast; the screen stays up with no preview.
            closeCamera();
            Toast.makeText(this, "无法打开摄像头", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (decoding || done || decodeHandler == null || cam == null) {
            return;
        }
        // The size is read now, while the camera is known to be open, and captured for the decode
        // task.
        Camera.Size size = cam.getParameters().getPreviewSize();
        decoding = true;
        decodeHandler.post(() -> {
            String text = decode(data, size.width, size.height);
            // Both flags are changed back on the UI thread, the same thread that reads them in
            // onPreviewFrame.
            runOnUiThread(() -> {
                decoding = false;
                if (text != null && !done) {
                    done = true;
                    handleDecode(text);
                }
            });
        });
    }

    private String decode(byte[] data, int width, int height) {
        try {
            // The whole frame is scanned, not just the viewfinder square. Only the first width ×
            // height bytes are read as luminance, e.g. 1280 × 720 bytes of a 1280×720 frame.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /**
     * Hands a read code to the screen that opened the scanner.
     */
    public void handleDecode(String text) {
        String from = getIntent().getStringExtra(FROM);
        if (FROM_ORDER.equals(from)) {
            setResult(RESULT_ORDER_CODE, new Intent().putExtra("OrderCode", text));
        } else if (FROM_HOME.equals(from)) {
            // From the home page, a text starting with http opens as a link and anything else only
            // shows as a toast; in both cases no result is set.
            if (!TextUtils.isEmpty(text) && text.startsWith("http")) {
                Utils.startBrowerUri(this, text);
            } else {
                Toast.makeText(this, text, Toast.LENGTH_LONG).show();
            }
        } else {
            setResult(RESULT_SCAN_PAY, new Intent().putExtra("qr_scan_result", text));
        }
        finish();
    }
}
