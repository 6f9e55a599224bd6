/*
 * Callback that MergeHttpCall invokes when its request counter reaches zero.
 */
package info.valmelin.zssc.model.util;

public interface MergeHttpCallEndListener {

    void onCallEnd();

}
