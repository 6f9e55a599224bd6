package info.valmelin.zssc.util;

/**
 * Guards against double taps, as its callers read it: true for a tap to act on, false for a
 * second tap within half a second.
 */
public class ClickUtil {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean acceptClick() {
        long now = System.currentTimeMillis();
        boolean accepted = now - lastClickTime >= MIN_DELAY_TIME;
        lastClickTime = now;
        return accepted;
    }
}
