/*
 * Bean for the full view of a group notice. It has every field of GroupNotify plus ActivityTime,
 * Address, Cost and a Point list of strings. Values are held as raw strings with no parsing or
 * checks. The nested GroupNoticeImgsBean is its own type, separate from the one in GroupNotify,
 * even though both have the same shape. An image list from one class therefore cannot be assigned
 * to the other without copying each item. The field names keep their capitalized form, which
 * name-based JSON mappers bind on.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class GroupNotifyDetail {
    private String Id;
    private String Title;
    private String Cover;
    private String Content;
    private String Signature;
    private String IsSignUp;
    private String ReleaseUserId;
    private String Clicks;
    private String SignUpStatus;
    private String NoticeTime;
    /**
     * The three activity fields exist only in this detail type, so a GroupNotify built from the
     * same data has no place to keep them.
     */
    private String ActivityTime;
    private String Address;
    /**
     * Cost is free text. It may carry a currency sign or be empty, and no numeric parsing happens
     * here.
     */
    private String Cost;
    private List<GroupNoticeImgsBean> GroupNoticeImgs;
    /**
     * Point is a list of plain strings with no order or index field of its own. It stays null
     * until set.
     */
    private List<String> Point;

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

    public void setReleaseUserId(String ReleaseUserId) {
        this.ReleaseUserId = ReleaseUserId;
    }

    public String getActivityTime() {
        return ActivityTime;
    }

    public void setActivityTime(String ActivityTime) {
        this.ActivityTime = ActivityTime;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String Cost) {
        this.Cost = Cost;
    }

    public List<GroupNoticeImgsBean> getGroupNoticeImgs() {
        return GroupNoticeImgs;
    }

    public void setGroupNoticeImgs(List<GroupNoticeImgsBean> GroupNoticeImgs) {
        this.GroupNoticeImgs = GroupNoticeImgs;
    }

    public List<String> getPoint() {
        return Point;
    }

    public void setPoint(List<String> Point) {
        this.Point = Point;
    }

    /**
     * Images here and in GroupNotify have the same fields but are different classes, so converting
     * between them means copying Order and Img one by one.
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
