/*
 * Holds one slide entry: an image URL, a product ID and a link, all strings starting null; nothing
 * here chooses between productID and link.
 */
package info.valmelin.zssc.model;

public class PhoneSlide {
    private String imageURL;
    private String productID;
    private String link;
    public String getImageURL() { return imageURL; }
    public void setImageURL(String imageURL) { this.imageURL = imageURL; }
    public String getProductID() { return productID; }
    public void setProductID(String productID) { this.productID = productID; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
