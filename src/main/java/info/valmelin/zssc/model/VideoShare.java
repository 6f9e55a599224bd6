/*
 * Plain data holder for one shared video in a list, keeping its title, cover, video, id, length,
 * sharer and click count as strings, plus an int playing state that callers read and set through
 * the getters and setters.
 */
package info.valmelin.zssc.model;

public class VideoShare {

    /**
     * 播放状态
     * 0-停止播放
     * 1-开始播放
     * -1 初始
     */
    public   static final int Stop = 0;  //未播放
    /**
     * Compared with the value from isPlaying() to tell whether this item is currently playing.
     */
    public   static final int PLAYING = 1;  //播放中
    public   static final int IDEA = -1;    //初始
    private String Title;
    private String Cover;
    private String Video;

    private String Id;
    private String VideoTime;//时间
    private String ShareUserId;
    private String ShareUserName;
    private String Clikes;//点击数;

    /**
     * Starts at -1, the same value as IDEA, so a new object reads as initial until setPlaying is
     * called.
     */
    private int isPlaying=-1;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public String getVideo() {
        return Video;
    }

    public void setVideo(String video) {
        Video = video;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getVideoTime() {
        return VideoTime;
    }

    public void setVideoTime(String videoTime) {
        VideoTime = videoTime;
    }

    public String getShareUserId() {
        return ShareUserId;
    }

    public void setShareUserId(String shareUserId) {
        ShareUserId = shareUserId;
    }

    public String getShareUserName() {
        return ShareUserName;
    }

    public void setShareUserName(String shareUserName) {
        ShareUserName = shareUserName;
    }

    public String getClikes() {
        return Clikes;
    }

    public void setClikes(String clikes) {
        Clikes = clikes;
    }

    /**
     * Returns the int state, not a boolean, so callers compare it with Stop, PLAYING or IDEA.
     */
    public int isPlaying() {
        return isPlaying;
    }

    /**
     * Stores any int as given, with no check against the three state constants.
     */
    public void setPlaying(int playing) {
        isPlaying = playing;
    }

}
