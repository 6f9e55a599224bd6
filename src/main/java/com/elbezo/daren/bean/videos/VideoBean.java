package com.elbezo.daren.bean.videos;

/**
 * A video in a daren's list, wrapping the video itself.
 */
public class VideoBean {
    private int id;
    private VideoInfo videoInfo;

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }
}
