package info.valmelin.zssc.model.download;

public class Download {
    private int progress;
    private String totalFileSize;
    private String currentFileSize;
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
    public String getTotalFileSize() { return totalFileSize; }
    public void setTotalFileSize(String totalFileSize) { this.totalFileSize = totalFileSize; }
    public String getCurrentFileSize() { return currentFileSize; }
    public void setCurrentFileSize(String currentFileSize) { this.currentFileSize = currentFileSize; }
}
