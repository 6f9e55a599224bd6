package info.valmelin.zssc.model;

import java.util.List;

public class EditGroupNotify {
    private String id;
    private String content;
    private Object coverImg;
    private List<GroupNoticeImgsBean> groupNoticeImgs;
    private String isSignUp;
    private String signature;
    private String title;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public Object getCoverImg() { return coverImg; }
    public void setCoverImg(Object coverImg) { this.coverImg = coverImg; }
    public List<GroupNoticeImgsBean> getGroupNoticeImgs() { return groupNoticeImgs; }
    public void setGroupNoticeImgs(List<GroupNoticeImgsBean> groupNoticeImgs) { this.groupNoticeImgs = groupNoticeImgs; }
    public String getIsSignUp() { return isSignUp; }
    public void setIsSignUp(String isSignUp) { this.isSignUp = isSignUp; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public static class BgUrl {
    }
    public static class GroupNoticeImgsBean {
    }
}
