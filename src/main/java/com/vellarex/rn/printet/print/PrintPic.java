package com.vellarex.rn.printet.print;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Turns a bitmap into an ESC/POS raster image (GS v 0): a dot for each pixel darker than middle
 * grey; fully transparent pixels stay blank.
 */
public class PrintPic {
    private static final PrintPic INSTANCE = new PrintPic();

    private int width;
    private int height;
    private byte[] bits;

    public static PrintPic getInstance() {
        return INSTANCE;
    }

    /** Reads the bitmap's dots; the bitmap itself is not kept. */
    public synchronized void init(Bitmap bitmap) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        int rowBytes = (width + 7) / 8;
        bits = new byte[rowBytes * height];
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int c = row[x];
                int grey = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
                if (Color.alpha(c) > 0 && grey < 128) {
                    bits[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
    }

    /** The raster command of the last bitmap given to init. */
    public synchronized byte[] printDraw() {
        int rowBytes = (width + 7) / 8;
        byte[] data = new byte[8 + bits.length];
        data[0] = 0x1D;
        data[1] = 0x76;
        data[2] = 0x30;
        data[3] = 0x00;
        data[4] = (byte) (rowBytes & 0xFF);
        data[5] = (byte) ((rowBytes >> 8) & 0xFF);
        data[6] = (byte) (height & 0xFF);
        data[7] = (byte) ((height >> 8) & 0xFF);
        System.arraycopy(bits, 0, data, 8, bits.length);
        return data;
    }
}
