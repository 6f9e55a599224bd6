/*
 * Callback the merge counters invoke once every tracked request has reported.
 */
package info.valmelin.zssc.util;

public interface MergeHttpCallEndListener {
    void onCallEnd();
}
