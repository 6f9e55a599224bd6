/*
 * Plain bean for one group notice as shown in a list: id, title, cover, content, signature,
 * sign-up flags, publisher id, click count, notice time and a list of images. Each scalar is kept
 * as a string, including counts and flags, and this class converts none of them. The field names
 * keep their capitalized form. Reflection-based mappers such as Gson bind on those names, so
 * renaming a field changes which JSON key fills it.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class GroupNotify {

    private String Id;
    private String Title;
    private String Cover;
    private String Content;
    private String Signature;
    /**
     * IsSignUp and SignUpStatus are separate raw strings. Nothing here derives one from the other
     * or checks which values are allowed.
     */
    private String IsSignUp;
    private String ReleaseUserId;
    /**
     * The count is a string. Arithmetic needs a parse that can fail on empty or non-numeric text.
     */
    private String Clicks;
    private String SignUpStatus;
    private String NoticeTime;
    /**
     * This field starts out uninitialized, so it stays null until it is set or mapped, and callers
     * must handle both null and an empty list.
     */
    private List<GroupNoticeImgsBean> GroupNoticeImgs;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String Cover) {
        this.Cover = Cover;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }

    public String getIsSignUp() {
        return IsSignUp;
    }

    public void setIsSignUp(String IsSignUp) {
        this.IsSignUp = IsSignUp;
    }

    public String getClicks() {
        return Clicks;
    }

    public void setClicks(String Clicks) {
        this.Clicks = Clicks;
    }

    public String getNoticeTime() {
        return NoticeTime;
    }

    public void setNoticeTime(String NoticeTime) {
        this.NoticeTime = NoticeTime;
    }

    public String getSignUpStatus() {
        return SignUpStatus;
    }

    public void setSignUpStatus(String SignUpStatus) {
        this.SignUpStatus = SignUpStatus;
    }

    public String getReleaseUserId() {
        return ReleaseUserId;
    }

    public void setReleaseUserId(String releaseUserId) {
        ReleaseUserId = releaseUserId;
    }

    public List<GroupNoticeImgsBean> getGroupNoticeImgs() {
        return GroupNoticeImgs;
    }

    public void setGroupNoticeImgs(List<GroupNoticeImgsBean> GroupNoticeImgs) {
        this.GroupNoticeImgs = GroupNoticeImgs;
    }

    /**
     * Order is a string. Sorting images by it as text puts "10" before "2", so sorting them
     * numerically means parsing it first.
     */
    public static class GroupNoticeImgsBean {
        private String Order;
        private String Img;

        public String getOrder() {
            return Order;
        }

        public void setOrder(String Order) {
            this.Order = Order;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }
    }
}
