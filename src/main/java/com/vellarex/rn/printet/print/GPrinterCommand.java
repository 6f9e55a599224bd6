package com.vellarex.rn.printet.print;

/**
 * ESC/POS commands of the receipt printers.
 */
public class GPrinterCommand {
    /** ESC @: initialise the printer. */
    public static final byte[] reset = {0x1B, 0x40};
    /** LF: print the buffer and feed one line. */
    public static final byte[] print = {0x0A};
    /** ESC a n: left, centre. */
    public static final byte[] left = {0x1B, 0x61, 0x00};
    public static final byte[] center = {0x1B, 0x61, 0x01};
    /** ESC E n: emphasized off, on. */
    public static final byte[] bold_cancel = {0x1B, 0x45, 0x00};
    public static final byte[] bold = {0x1B, 0x45, 0x01};
    /** GS V 66 n: feed to the cutter and cut partially. */
    public static final byte[] walkPaperCutPartial = {0x1D, 0x56, 0x42, 0x00};

    /** GS ! n: character size; size 0 is normal, size 1 double width and height, and so on. */
    public static byte[] textSize(int size) {
        return new byte[]{0x1D, 0x21, (byte) ((size << 4) | size)};
    }
}
