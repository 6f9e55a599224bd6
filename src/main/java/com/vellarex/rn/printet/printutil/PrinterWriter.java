package com.vellarex.rn.printet.printutil;

import android.graphics.Bitmap;

import com.vellarex.rn.printet.print.GPrinterCommand;
import com.vellarex.rn.printet.print.PrintPic;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the ESC/POS bytes of a receipt. Text is GBK, where a Chinese character takes two
 * columns; a line holds getLineWidth() columns at font size 0 and half as many at size 1.
 * Bytes are taken out in chunks with getDataAndReset and, last, getDataAndClose.
 */
public abstract class PrinterWriter {
    private static final Charset GBK = Charset.forName("GBK");

    private ByteArrayOutputStream out = new ByteArrayOutputStream();
    /** Rows of one image chunk and the widest image, in dots. */
    private final int parting;
    private final int width;

    /**
     * @param parting rows per image chunk (at most 255 are used; 0 or less: 255)
     * @param width   widest image in dots (0 or less, or wider than the paper: the paper's)
     */
    public PrinterWriter(int parting, int width) {
        this.parting = parting > 0 && parting <= 255 ? parting : 255;
        this.width = width > 0 && width <= getDrawableMaxWidth() ? width : getDrawableMaxWidth();
        write(GPrinterCommand.reset);
    }

    /** Columns of a line at font size 0. */
    protected abstract int getLineWidth();

    /** Dots of a line. */
    protected abstract int getDrawableMaxWidth();

    private void write(byte[] data) {
        if (out == null) throw new IllegalStateException("writer closed");
        out.write(data, 0, data.length);
    }

    public void setAlignLeft() {
        write(GPrinterCommand.left);
    }

    public void setAlignCenter() {
        write(GPrinterCommand.center);
    }

    public void setEmphasizedOn() {
        write(GPrinterCommand.bold);
    }

    public void setEmphasizedOff() {
        write(GPrinterCommand.bold_cancel);
    }

    private int fontSize;

    public void setFontSize(int size) {
        fontSize = size;
        write(GPrinterCommand.textSize(size));
    }

    public void print(String text) {
        write(text.getBytes(GBK));
    }

    public void printLineFeed() {
        write(GPrinterCommand.print);
    }

    /** A dashed line across the paper. */
    public void printLine() {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < columns(fontSize); i++) line.append('-');
        print(line.toString());
        printLineFeed();
    }

    /** left at the start and right at the end of one line; right goes to a line of its own when both don't fit. */
    public void printInOneLine(String left, String right, int textSize) {
        int total = columns(textSize);
        int gap = total - width(left) - width(right);
        if (gap < 1) {
            print(left);
            printLineFeed();
            gap = Math.max(0, total - width(right));
            left = "";
        }
        print(left + spaces(gap) + right);
    }

    /**
     * Three columns: left in the first half of the line, middle in the next quarter, right at
     * the end. A left text too long for its half gets a line of its own.
     */
    public void printInOneLine(String left, String middle, String right, int textSize) {
        int total = columns(textSize);
        int leftWidth = total / 2;
        int middleWidth = total / 4;
        int rightWidth = total - leftWidth - middleWidth;
        if (width(left) > leftWidth) {
            print(left);
            printLineFeed();
            left = "";
        }
        print(left + spaces(leftWidth - width(left))
                + middle + spaces(Math.max(0, middleWidth - width(middle))
                + Math.max(0, rightWidth - width(right)))
                + right);
    }

    public void feedPaperCutPartial() {
        write(GPrinterCommand.walkPaperCutPartial);
    }

    /** The bitmap scaled down to the image width, as raster chunks of at most parting rows. */
    public List<byte[]> getImageByte(Bitmap image) {
        List<byte[]> data = new ArrayList<>();
        if (image.getWidth() > width) {
            image = Bitmap.createScaledBitmap(image, width, image.getHeight() * width / image.getWidth(), false);
        }
        for (int y = 0; y < image.getHeight(); y += parting) {
            Bitmap part = Bitmap.createBitmap(image, 0, y, image.getWidth(), Math.min(parting, image.getHeight() - y));
            PrintPic.getInstance().init(part);
            data.add(PrintPic.getInstance().printDraw());
        }
        return data;
    }

    public byte[] getDataAndReset() {
        byte[] data = out.toByteArray();
        out.reset();
        return data;
    }

    public byte[] getDataAndClose() {
        byte[] data = out.toByteArray();
        out = null;
        return data;
    }

    private int columns(int textSize) {
        return getLineWidth() / (textSize + 1);
    }

    private static int width(String text) {
        return text == null ? 4 : text.getBytes(GBK).length;
    }

    private static String spaces(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(' ');
        return s.toString();
    }
}
