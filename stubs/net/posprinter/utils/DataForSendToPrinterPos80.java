// Stand-in for the POS printer SDK's DataForSendToPrinterPos80 (net.posprinter, a vendor jar no
// registry serves): ESC/POS commands for an 80 mm printer.
package net.posprinter.utils;

public class DataForSendToPrinterPos80 {
    /** ESC @ */
    public static byte[] initializePrinter() {
        return new byte[]{0x1B, 0x40};
    }

    /** LF */
    public static byte[] printAndFeedLine() {
        return new byte[]{0x0A};
    }

    /** ESC $ nL nH */
    public static byte[] setAbsolutePrintPosition(int nL, int nH) {
        return new byte[]{0x1B, 0x24, (byte) nL, (byte) nH};
    }

    /** GS ! n */
    public static byte[] selectCharacterSize(int n) {
        return new byte[]{0x1D, 0x21, (byte) n};
    }

    /** GS V m n */
    public static byte[] selectCutPagerModerAndCutPager(int m, int n) {
        return new byte[]{0x1D, 0x56, (byte) m, (byte) n};
    }
}
