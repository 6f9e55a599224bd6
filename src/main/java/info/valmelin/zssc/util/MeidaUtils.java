/*
 * Reads a video's duration in milliseconds from a URL or a content Uri through
 * MediaMetadataRetriever, and releases the retriever after each read.
 */
package info.valmelin.zssc.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;

/**
 * Video lengths in milliseconds, read from the file's metadata.
 */
public class MeidaUtils {

    public static Long getUrlVideoDurationMS(String url) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The empty map means no extra request headers are sent.
            retriever.setDataSource(url, new HashMap<>());
            return parse(retriever);
        } finally {
            // Releasing in finally frees the native retriever even when the source cannot be read.
            retriever.release();
        }
    }

    public static long getLocalVideoDurationMSFromUri(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            return parse(retriever);
        } finally {
            // A failure while releasing is swallowed, so the duration already read is still
            // returned.
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    private static long parse(MediaMetadataRetriever retriever) {
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // Missing metadata gives 0; a value that is not a number throws NumberFormatException.
        return duration == null ? 0L : Long.parseLong(duration);
    }
}
