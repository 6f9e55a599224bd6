package info.valmelin.zssc.util.blueTooth.blueToothUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * ESC/POS commands and text for 58 mm receipt printers (32 columns), written to the output
 * stream set last.
 */
public class PrintUtils {
    /** Characters on one line. */
    private static final int LINE_BYTE_SIZE = 32;

    public static final byte[] RESET = {0x1b, 0x40};
    public static final byte[] ALIGN_LEFT = {0x1b, 0x61, 0x00};
    public static final byte[] ALIGN_CENTER = {0x1b, 0x61, 0x01};
    public static final byte[] ALIGN_RIGHT = {0x1b, 0x61, 0x02};
    public static final byte[] BOLD = {0x1b, 0x45, 0x01};
    public static final byte[] BOLD_CANCEL = {0x1b, 0x45, 0x00};
    public static final byte[] DOUBLE_HEIGHT_WIDTH = {0x1d, 0x21, 0x11};
    public static final byte[] NORMAL = {0x1d, 0x21, 0x00};
    public static final byte[] LINE_SPACING_DEFAULT = {0x1b, 0x32};

    private static OutputStream outputStream;

    public static void setOutputStream(OutputStream stream) {
        outputStream = stream;
    }

    public static void selectCommand(byte[] command) throws IOException {
        write(command);
    }

    public static void printText(String text) throws IOException {
        write(text.getBytes(Charset.forName("GBK")));
    }

    private static void write(byte[] bytes) throws IOException {
        outputStream.write(bytes);
        outputStream.flush();
    }

    /** The printed width of a text: a Chinese character takes two columns. */
    private static int getBytesLength(String text) {
        return text.getBytes(Charset.forName("GBK")).length;
    }

    /** One line with the left text at the start and the right text at the end. */
    public static String printTwoData(String leftText, String rightText) {
        StringBuilder sb = new StringBuilder(leftText);
        int spaces = LINE_BYTE_SIZE - getBytesLength(leftText) - getBytesLength(rightText);
        for (int i = 0; i < Math.max(spaces, 1); i++) {
            sb.append(' ');
        }
        return sb.append(rightText).append('\n').toString();
    }
}
