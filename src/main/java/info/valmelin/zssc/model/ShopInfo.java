/*
 * Plain holder for a shop's portrait image, background image and name, with a getter and setter
 * for each field and no other logic.
 */
package info.valmelin.zssc.model;

public class ShopInfo {

    private String shopPortrait;
    private String bgImg;
    private String shopName;

    public String getShopPortrait() {
        return shopPortrait;
    }

    public void setShopPortrait(String shopPortrait) {
        this.shopPortrait = shopPortrait;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
