/*
 * Sizes PrinterWriter output for 58 mm paper through its two width hooks; 384 / 32 gives 12 dots
 * per column.
 */
package com.vellarex.rn.printet.printutil;

/**
 * 58 mm paper: 32 columns, 384 dots.
 */
public class PrinterWriter58mm extends PrinterWriter {

    public PrinterWriter58mm(int parting, int width) {
        super(parting, width);
    }

    @Override
    protected int getLineWidth() {
        return 32;
    }

    @Override
    protected int getDrawableMaxWidth() {
        return 384;
    }
}
