package info.valmelin.zssc.model.util;

/**
 * The helpers of info.valmelin.zssc.util.Utils under the name the goods and shop screens import,
 * with their money formats named "Money": cents to yuan for showing, typed yuan to cents for
 * sending.
 */
public class Utils extends info.valmelin.zssc.util.Utils {

    public static String formatClientMoney(String cents) {
        return formatClientDecimal(cents);
    }

    public static String formatClientMoney(int cents) {
        return formatClientDecimal(cents);
    }

    public static String formatShowMoney(String cents) {
        return formatClientDecimal(cents);
    }

    public static String formatShowMoney(int cents) {
        return formatClientDecimal(cents);
    }

    public static String formatServiceMoney(String yuan) {
        return formatServiceDecimal(yuan);
    }

    public static String formatSendMoney(String yuan) {
        return formatSendDecimal(yuan);
    }
}
