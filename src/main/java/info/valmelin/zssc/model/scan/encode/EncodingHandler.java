/*
 * Turns text into a QR code bitmap. Both public methods go through encode, which asks zxing's
 * QRCodeWriter for a UTF-8 matrix with a one-module margin. It paints each cell of the requested
 * size opaque black or white into an ARGB_8888 bitmap and can stamp a logo in the centre. The
 * single-size method passes WriterException on, while the other returns null instead.
 */
package info.valmelin.zssc.model.scan.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes (black on white), optionally with a logo in the middle.
 */
public final class EncodingHandler {

    public static Bitmap createQRCode(String content, int size) throws WriterException {
        return encode(content, size, size, null);
    }

    /** As createQRCode(content, size), for the poster screens: null when the content can't be encoded. */
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        try {
            return encode(content, width, height, logo);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap encode(String content, int width, int height, Bitmap logo) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // One pixel per matrix cell, row by row: index y * width + x, e.g. (3, 2) on a
                // 250-wide code is pixels[503].
                pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The logo is a fifth of the shorter side and centred; e.g. on a 250 × 250 code it is
            // scaled to 50 × 50 and drawn at (100, 100).
            int logoSize = Math.min(width, height) / 5;
            new Canvas(bitmap).drawBitmap(Bitmap.createScaledBitmap(logo, logoSize, logoSize, true),
                    (width - logoSize) / 2f, (height - logoSize) / 2f, null);
        }
        return bitmap;
    }
}
