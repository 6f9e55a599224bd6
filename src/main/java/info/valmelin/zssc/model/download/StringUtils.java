package info.valmelin.zssc.model.download;

import java.nio.charset.Charset;

/**
 * Text to the bytes a POS printer prints: GBK, the printers' Chinese code page.
 */
public class StringUtils {

    public static byte[] strTobytes(String str) {
        return str.getBytes(Charset.forName("GBK"));
    }
}
