/*
 * Holds one product's data as thirteen string fields with plain getters and setters and no logic.
 * Prices, amount, the sold-out flag and the share reward percentage are all text, so parsing,
 * comparing and handling blank values fall to callers. Nothing ties price to originalPrice or
 * checks that productID is set.
 */
package info.valmelin.zssc.model;

public class ProductApi {
    private String name;
    private String picture;
    private String categoryID;
    private String originalPrice;
    private String price;
    private String amount;
    /**
     * detailPicture and detailPictureList are both single strings; this class does not split the
     * list form, so any separator format is handled by callers.
     */
    private String detailPicture;
    private String detailPictureList;
    /**
     * A string rather than a boolean, so a check must compare against the exact text used for sold
     * out.
     */
    private String isSoldOut;
    private String type;
    private String description;
    /**
     * Stored as text; a reward amount needs the caller to parse both this value and price.
     */
    private String shareRewardPercent;
    private String productID;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPicture() { return picture; }
    public void setPicture(String picture) { this.picture = picture; }
    public String getCategoryID() { return categoryID; }
    public void setCategoryID(String categoryID) { this.categoryID = categoryID; }
    public String getOriginalPrice() { return originalPrice; }
    public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getDetailPicture() { return detailPicture; }
    public void setDetailPicture(String detailPicture) { this.detailPicture = detailPicture; }
    public String getDetailPictureList() { return detailPictureList; }
    public void setDetailPictureList(String detailPictureList) { this.detailPictureList = detailPictureList; }
    public String getIsSoldOut() { return isSoldOut; }
    public void setIsSoldOut(String isSoldOut) { this.isSoldOut = isSoldOut; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getShareRewardPercent() { return shareRewardPercent; }
    public void setShareRewardPercent(String shareRewardPercent) { this.shareRewardPercent = shareRewardPercent; }
    public String getProductID() { return productID; }
    public void setProductID(String productID) { this.productID = productID; }
}
