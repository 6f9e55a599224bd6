// Stand-in for Baidu's BDAbstractLocationListener (Baidu location SDK, not served by any registry).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    /** Gets the fix, or a location whose getLocType() tells why there is none. */
    public abstract void onReceiveLocation(BDLocation location);
}
