// Stand-in for Baidu's OverlayOptions (Baidu map SDK, not served by any registry): something
// drawn over a map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
