/*
 * Holds three strings, an imageURL, a productID and an ID, each read and written through plain
 * accessors with no checks.
 */
package info.valmelin.zssc.model;

public class MallSlideShow {
    private String imageURL;
    private String productID;
    private String ID;
    public String getImageURL() { return imageURL; }
    public void setImageURL(String imageURL) { this.imageURL = imageURL; }
    public String getProductID() { return productID; }
    public void setProductID(String productID) { this.productID = productID; }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
}
