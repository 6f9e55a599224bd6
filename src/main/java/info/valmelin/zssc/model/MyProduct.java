/*
 * Carries one product's data: ID, picture, name, price and original price, type, ranks,
 * share-reward percent, seller ID, name and portrait, order count, description, sold-out value,
 * two picture lists, amount, category, order and a check flag. Every field but check is a string
 * or a list of strings, so parsing is left to callers. The class implements Parcelable:
 * writeToParcel writes all twenty fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that order.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class MyProduct implements android.os.Parcelable {
    private String ID;
    private String picture;
    private String name;
    private String price;
    private String originalPrice;
    private String type;
    private String ranks;
    private String shareRewardPercent;
    private String sellerName;
    private String sellerPortrait;
    private String orderCount;
    private String description;
    private String isSoldOut;
    /**
     * Two separate picture lists are kept; both are parceled as string lists, and nothing copies
     * one into the other.
     */
    private List<String> detailPictureList;
    private List<String> detailPicture;
    private String sellerID;
    private String amount;
    private String categoryID;
    private String order;
    /**
     * Defaults to false and is parceled as one byte, 1 for true and 0 for false.
     */
    private boolean check;
    public MyProduct() {
    }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public String getPicture() { return picture; }
    public void setPicture(String picture) { this.picture = picture; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getOriginalPrice() { return originalPrice; }
    public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getRanks() { return ranks; }
    public void setRanks(String ranks) { this.ranks = ranks; }
    public String getShareRewardPercent() { return shareRewardPercent; }
    public void setShareRewardPercent(String shareRewardPercent) { this.shareRewardPercent = shareRewardPercent; }
    public String getSellerName() { return sellerName; }
    public void setSellerName(String sellerName) { this.sellerName = sellerName; }
    public String getSellerPortrait() { return sellerPortrait; }
    public void setSellerPortrait(String sellerPortrait) { this.sellerPortrait = sellerPortrait; }
    public String getOrderCount() { return orderCount; }
    public void setOrderCount(String orderCount) { this.orderCount = orderCount; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getIsSoldOut() { return isSoldOut; }
    public void setIsSoldOut(String isSoldOut) { this.isSoldOut = isSoldOut; }
    public List<String> getDetailPictureList() { return detailPictureList; }
    public void setDetailPictureList(List<String> detailPictureList) { this.detailPictureList = detailPictureList; }
    public List<String> getDetailPicture() { return detailPicture; }
    public void setDetailPicture(List<String> detailPicture) { this.detailPicture = detailPicture; }
    public String getSellerID() { return sellerID; }
    public void setSellerID(String sellerID) { this.sellerID = sellerID; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getCategoryID() { return categoryID; }
    public void setCategoryID(String categoryID) { this.categoryID = categoryID; }
    public String getOrder() { return order; }
    public void setOrder(String order) { this.order = order; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    /**
     * Reads the twenty fields in the order writeToParcel writes them, and each read's position
     * decides which value it receives. Swapping the two createStringArrayList calls would silently
     * exchange detailPictureList and detailPicture, with no error, since both are string lists.
     */
    protected MyProduct(android.os.Parcel in) {
        ID = in.readString();
        picture = in.readString();
        name = in.readString();
        price = in.readString();
        originalPrice = in.readString();
        type = in.readString();
        ranks = in.readString();
        shareRewardPercent = in.readString();
        sellerName = in.readString();
        sellerPortrait = in.readString();
        orderCount = in.readString();
        description = in.readString();
        isSoldOut = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so a null list
        // stays null after parceling and an empty list stays empty.
        detailPictureList = in.createStringArrayList();
        detailPicture = in.createStringArrayList();
        sellerID = in.readString();
        amount = in.readString();
        categoryID = in.readString();
        order = in.readString();
        // Any nonzero byte counts as true; writeToParcel writes only 1 or 0.
        check = in.readByte() != 0;
    }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(picture);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(originalPrice);
        dest.writeString(type);
        dest.writeString(ranks);
        dest.writeString(shareRewardPercent);
        dest.writeString(sellerName);
        dest.writeString(sellerPortrait);
        dest.writeString(orderCount);
        dest.writeString(description);
        dest.writeString(isSoldOut);
        dest.writeStringList(detailPictureList);
        dest.writeStringList(detailPicture);
        dest.writeString(sellerID);
        dest.writeString(amount);
        dest.writeString(categoryID);
        dest.writeString(order);
        // This byte is the last write, matching the final readByte in the Parcel constructor.
        dest.writeByte((byte) (check ? 1 : 0));
    }
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override public int describeContents() { return 0; }
    /**
     * Found by name by the framework; createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<MyProduct> CREATOR = new Creator<MyProduct>() {
        @Override public MyProduct createFromParcel(android.os.Parcel in) { return new MyProduct(in); }
        @Override public MyProduct[] newArray(int size) { return new MyProduct[size]; }
    };
}
