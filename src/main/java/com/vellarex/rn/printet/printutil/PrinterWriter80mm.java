/*
 * Sizes PrinterWriter output for 80 mm paper; 576 / 48 keeps the same 12 dots per column as the 58
 * mm writer.
 */
package com.vellarex.rn.printet.printutil;

/**
 * 80 mm paper: 48 columns, 576 dots.
 */
public class PrinterWriter80mm extends PrinterWriter {

    public PrinterWriter80mm(int parting, int width) {
        super(parting, width);
    }

    @Override
    protected int getLineWidth() {
        return 48;
    }

    @Override
    protected int getDrawableMaxWidth() {
        return 576;
    }
}
