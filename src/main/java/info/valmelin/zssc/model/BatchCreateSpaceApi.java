/*
 * Holds a picture, price, stock, space text, product ID and user ID as plain mutable Strings.
 * Because every value is a String, price and stock are stored exactly as given and are never
 * parsed or range-checked here.
 */
package info.valmelin.zssc.model;

public class BatchCreateSpaceApi {
    private String picture;
    private String price;
    private String productId;
    private String stock;
    private String userId;
    private String space;
    public String getPicture() { return picture; }
    public void setPicture(String picture) { this.picture = picture; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getStock() { return stock; }
    public void setStock(String stock) { this.stock = stock; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getSpace() { return space; }
    public void setSpace(String space) { this.space = space; }
}
