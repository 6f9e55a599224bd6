/*
 * Holds one specification of a product: its space text, picture, price and stock as strings, plus
 * its own ID and the productID it belongs to. Price and stock must be parsed by callers.
 */
package info.valmelin.zssc.model;

public class SpecificationDetail {
    private String space;
    private String picture;
    private String price;
    private String stock;
    private String ID;
    private String productID;
    public String getSpace() { return space; }
    public void setSpace(String space) { this.space = space; }
    public String getPicture() { return picture; }
    public void setPicture(String picture) { this.picture = picture; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getStock() { return stock; }
    public void setStock(String stock) { this.stock = stock; }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public String getProductID() { return productID; }
    public void setProductID(String productID) { this.productID = productID; }
}
