/*
 * Encodes text as a Code 128 bar code and draws it as a bitmap.
 */
package info.valmelin.zssc.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

/**
 * One-dimensional (Code 128) bar codes for the printed tickets.
 */
public class KlnZxingUtil {

    public static Bitmap CreateOneDCode(String content) {
        try {
            // The writer is asked for a 500 by 120 code; text that Code 128 cannot encode throws,
            // and null is returned instead.
            BitMatrix matrix = new Code128Writer().encode(content, BarcodeFormat.CODE_128, 500, 120);
            return QRCodeUtil.toBitmap(matrix);
        } catch (Exception e) {
            return null;
        }
    }
}
