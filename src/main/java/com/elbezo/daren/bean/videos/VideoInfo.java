package com.elbezo.daren.bean.videos;

import com.google.gson.annotations.SerializedName;

/**
 * A shared video: title, remark, cover picture and the id its play page is built from.
 */
public class VideoInfo {
    @SerializedName(value = "videoId", alternate = {"id"})
    private int videoId;
    private String title;
    private String remark;
    private String cover;

    public int getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getCover() {
        return cover;
    }
}
