package info.valmelin.zssc;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's InetAddresses.isNumericAddress resolves the name, so a host name such as
 * "localhost" reads as numeric; on a device only an address literal does. The OSS client asks
 * "//OBJECT" of an endpoint it takes as numeric, which the JDK's HTTP server refuses; with a
 * device's answer it asks "/OBJECT" of the server setting's "localhost" (robolectric.properties).
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {

    @Implementation
    public static boolean isNumericAddress(String address) {
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.matches("\\[?[0-9A-Fa-f:.]*:[0-9A-Fa-f:.]*(%.+)?]?");
    }
}
