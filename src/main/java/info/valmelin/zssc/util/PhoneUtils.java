package info.valmelin.zssc.util;

/**
 * Phone number checks (one shared instance).
 */
public class PhoneUtils {
    public static final PhoneUtils INSTANCE = new PhoneUtils();

    /** A mainland mobile number: 11 digits starting with 1. */
    public boolean checkPhoneNum(String phone) {
        return Utils.isPhone(phone);
    }
}
