/*
 * Holds a picture, price, stock, space text, user ID and a spaceId, all as Strings stored as
 * given. Unlike BatchCreateSpaceApi, it carries a spaceId and no productId, and it leaves any
 * parsing of price or stock to callers.
 */
package info.valmelin.zssc.model;

public class BatchUpdateSpace {
    private String picture;
    private String price;
    private String userId;
    private String stock;
    private String space;
    private String spaceId;
    public String getPicture() { return picture; }
    public void setPicture(String picture) { this.picture = picture; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getStock() { return stock; }
    public void setStock(String stock) { this.stock = stock; }
    public String getSpace() { return space; }
    public void setSpace(String space) { this.space = space; }
    public String getSpaceId() { return spaceId; }
    public void setSpaceId(String spaceId) { this.spaceId = spaceId; }
}
