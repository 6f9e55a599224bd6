/*
 * Plain data holder with the same string fields as VideoShare but without any playing state,
 * filled and read only through its getters and setters.
 */
package info.valmelin.zssc.model;

public class VideoShareDetail {


    private String Title;
    private String Cover;
    private String Video;

    private String Id;
    /**
     * Kept as a string, so this class puts no rule on its format.
     */
    private String VideoTime;//时间
    private String ShareUserId;
    private String ShareUserName;
    /**
     * The count is a string, so a caller must parse it before doing arithmetic on it.
     */
    private String Clikes;//点击数;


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

}
