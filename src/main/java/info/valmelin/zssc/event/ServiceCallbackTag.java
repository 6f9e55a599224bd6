/*
 * Holds one string constant whose value equals the simple name of ClipsCallback.
 */
package info.valmelin.zssc.event;

public class ServiceCallbackTag {

    public static final String ClipsCallBackTag = "ClipsCallback";
}
