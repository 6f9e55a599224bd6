/*
 * Declares the three outcomes of a two-factor check and a listener that receives one, plus a
 * static pin check.
 */
package info.valmelin.zssc.model;

import android.text.TextUtils;

public class TwoFactorAuthentication {

    public enum Result {
        PASS, DENY, CANCEL
    }

    public interface OnResultListener {
        void onResult(Result result);
    }

    public static boolean verify(String pin) {
        //全"0"时返回false,否则返回true
        return !TextUtils.equals(pin, "000000");
    }
}
