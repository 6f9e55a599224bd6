/*
 * Holds the editable parts of a group notice: id, title, content, cover image, signature, a
 * sign-up flag and a list of images. The image list reuses GroupNotify's nested bean rather than a
 * type of its own.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class EditGroupNotify {
    private String id;
    private String content;
    private String coverImg;
    /**
     * Left null until set, because no empty list is created here.
     */
    private List<GroupNotify.GroupNoticeImgsBean> groupNoticeImgs;
    /**
     * Stored as a String rather than a boolean; its allowed values are not fixed in this class.
     */
    private String isSignUp;
    private String signature;
    private String title;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCoverImg() { return coverImg; }
    public void setCoverImg(String coverImg) { this.coverImg = coverImg; }
    public List<GroupNotify.GroupNoticeImgsBean> getGroupNoticeImgs() { return groupNoticeImgs; }
    public void setGroupNoticeImgs(List<GroupNotify.GroupNoticeImgsBean> groupNoticeImgs) { this.groupNoticeImgs = groupNoticeImgs; }
    public String getIsSignUp() { return isSignUp; }
    public void setIsSignUp(String isSignUp) { this.isSignUp = isSignUp; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
