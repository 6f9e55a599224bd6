/*
 * Callback contract receiving a byte count, a total length and a completion flag.
 */
package info.valmelin.zssc.model.download;

/**下载监听
 */

public interface DownloadProgressListener {
    void update(long bytesRead, long contentLength, boolean done);

}
