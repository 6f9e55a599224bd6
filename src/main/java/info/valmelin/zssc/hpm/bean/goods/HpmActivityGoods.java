/*
 * Models one promotional activity and the goods attached to it as plain mutable holders, with a
 * getter and setter for each field. Every value is held as a String, including times, colours and
 * rebate figures, so callers do any parsing or arithmetic themselves. The outer object holds a
 * list of ProductsBean entries. No method here copies, filters or validates data.
 */
package info.valmelin.zssc.hpm.bean.goods;

import java.util.List;

public class HpmActivityGoods {

    private String Id;
    private String Title;
    private String Remark;
    /**
     * Start and end times are each stored twice, as StartTimeUtc/StartTime and EndTimeUtc/EndTime.
     * Each setter updates only one field of its pair, so the caller must keep both values
     * consistent.
     */
    private String StartTimeUtc;
    private String StartTime;
    private String EndTimeUtc;
    private String EndTime;
    private String Link;
    private String Cover;
    private String Poster;
    private String BackColor;
    /**
     * Stays null until setProducts is called, so any code that iterates it must handle null.
     */
    private List<ProductsBean> Products;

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

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getStartTimeUtc() {
        return StartTimeUtc;
    }

    public void setStartTimeUtc(String StartTimeUtc) {
        this.StartTimeUtc = StartTimeUtc;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTimeUtc() {
        return EndTimeUtc;
    }

    public void setEndTimeUtc(String EndTimeUtc) {
        this.EndTimeUtc = EndTimeUtc;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String Cover) {
        this.Cover = Cover;
    }

    public String getPoster() {
        return Poster;
    }

    public void setPoster(String Poster) {
        this.Poster = Poster;
    }

    public String getBackColor() {
        return BackColor;
    }

    public void setBackColor(String BackColor) {
        this.BackColor = BackColor;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it are seen by
     * this object.
     */
    public List<ProductsBean> getProducts() {
        return Products;
    }

    public void setProducts(List<ProductsBean> Products) {
        this.Products = Products;
    }

    /**
     * Declared static so entries can be created without an enclosing HpmActivityGoods instance.
     */
    public static class ProductsBean {

        private String GoodsId;
        /**
         * Each product stores its own ActivityId, and nothing checks it against the outer Id, so a
         * product may name a different activity.
         */
        private String ActivityId;
        /**
         * Rebate and fee figures stay as strings with no numeric range enforced. A caller
         * computing with them must parse each one and handle empty or malformed text.
         */
        private String PlatformRebateLevel1;
        private String BusinessRebateLevel1;
        private String PlatformRebateLevel2;
        private String BusinessRebateLevel2;
        private String PlatformFeePercent;

        public String getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(String GoodsId) {
            this.GoodsId = GoodsId;
        }

        public String getActivityId() {
            return ActivityId;
        }

        public void setActivityId(String ActivityId) {
            this.ActivityId = ActivityId;
        }

        public String getPlatformRebateLevel1() {
            return PlatformRebateLevel1;
        }

        public void setPlatformRebateLevel1(String PlatformRebateLevel1) {
            this.PlatformRebateLevel1 = PlatformRebateLevel1;
        }

        public String getBusinessRebateLevel1() {
            return BusinessRebateLevel1;
        }

        public void setBusinessRebateLevel1(String BusinessRebateLevel1) {
            this.BusinessRebateLevel1 = BusinessRebateLevel1;
        }

        public String getPlatformRebateLevel2() {
            return PlatformRebateLevel2;
        }

        public void setPlatformRebateLevel2(String PlatformRebateLevel2) {
            this.PlatformRebateLevel2 = PlatformRebateLevel2;
        }

        public String getBusinessRebateLevel2() {
            return BusinessRebateLevel2;
        }

        public void setBusinessRebateLevel2(String BusinessRebateLevel2) {
            this.BusinessRebateLevel2 = BusinessRebateLevel2;
        }

        public String getPlatformFeePercent() {
            return PlatformFeePercent;
        }

        public void setPlatformFeePercent(String PlatformFeePercent) {
            this.PlatformFeePercent = PlatformFeePercent;
        }
    }
}
