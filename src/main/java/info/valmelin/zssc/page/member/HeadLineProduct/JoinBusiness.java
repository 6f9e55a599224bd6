/*
 * Plain holder for one row of the choose-join list: an id, a name and an image string. It is
 * filled from a store record or from the user's own profile, and its id is passed on when the row
 * is picked.
 */
package info.valmelin.zssc.page.member.HeadLineProduct;

/**
 * @description: 选择加入的店铺列表的item
 */
public class JoinBusiness {
    private String BusinessImage;

    public String getBusinessImage() {
        return BusinessImage;
    }

    public void setBusinessImage(String businessImage) {
        BusinessImage = businessImage;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    private String BusinessName;

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String businessId) {
        BusinessId = businessId;
    }

    private String BusinessId;
}
