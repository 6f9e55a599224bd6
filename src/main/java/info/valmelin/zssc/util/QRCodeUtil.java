/*
 * Draws QR codes through EncodingHandler and turns ZXing bit matrices into black-and-white
 * bitmaps.
 */
package info.valmelin.zssc.util;

import android.graphics.Bitmap;

import com.google.zxing.common.BitMatrix;

import info.valmelin.zssc.model.scan.encode.EncodingHandler;

/**
 * QR codes for the printed tickets, with an optional logo in the middle.
 */
public class QRCodeUtil {

    public static Bitmap createQRImageZipBitmap(String content, int width, int height, Bitmap logo) {
        try {
            // Any failure while encoding gives null rather than an exception.
            return EncodingHandler.createQRCode(content, width, height, logo);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Package-private so that KlnZxingUtil can draw its bar codes the same way.
     */
    static Bitmap toBitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The index is row-major, so cell (x, y) lands at y * w + x; set cells are opaque
                // black and the rest are opaque white.
                pixels[y * w + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The stride is w because each row in pixels holds exactly w values.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
