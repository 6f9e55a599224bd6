/*
 * Carries one progress report between components as a Parcelable. DownloadService creates it and
 * puts it in its broadcast Intent.
 */
package info.valmelin.zssc.model.download;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The state of a download in progress: percent done and bytes read of the total.
 */
public class Download implements Parcelable {
    /**
     * progress is a whole percent, from 0 to 100 as DownloadService computes it.
     */
    private int progress;
    private long currentFileSize;
    private long totalFileSize;

    public Download() {
    }

    /**
     * Reads progress, then current size, then total size, the order writeToParcel writes them. The
     * two methods must stay in step or the values shift.
     */
    protected Download(Parcel in) {
        progress = in.readInt();
        currentFileSize = in.readLong();
        totalFileSize = in.readLong();
    }

    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
    public long getCurrentFileSize() { return currentFileSize; }
    public void setCurrentFileSize(long currentFileSize) { this.currentFileSize = currentFileSize; }
    public long getTotalFileSize() { return totalFileSize; }
    public void setTotalFileSize(long totalFileSize) { this.totalFileSize = totalFileSize; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
        dest.writeLong(currentFileSize);
        dest.writeLong(totalFileSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild a Download from the broadcast Intent's extras.
     */
    public static final Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };
}
