package info.valmelin.zssc.hpm.utils;

/**
 * Guards against double taps.
 */
public class ClickUtils {
    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True when at least a second passed since the last accepted click, which it then records.
     */
    public static boolean acceptClick() {
        boolean accepted = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            accepted = true;
        }
        lastClickTime = currentClickTime;
        return accepted;
    }
}
