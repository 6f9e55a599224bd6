// Stand-in for Baidu's LocationClientOption (Baidu location SDK, not served by any registry).
// The stand-in client answers once per start whatever these say.
package com.baidu.location;

public class LocationClientOption {
    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }
}
