/*
 * Exposes static integer request codes for callers to pass and compare.
 */
package info.valmelin.zssc.model;

public class RequestCode {
    public static final int REQUEST_GET_PICTURE = 0x01;
    public static int REQUESTCODE_ACCESS_CONNECTION = 0x3e8;
}
