package com.vellarex.rn.printet.printutil;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Makes the chunks of printer bytes of one receipt, for 58 or 80 mm paper.
 */
public interface PrintDataMaker {
    List<byte[]> getPrintData(int paperWidth);

    List<byte[]> getPrintImage(int paperWidth, Bitmap bitmap);
}
