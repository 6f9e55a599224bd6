/*
 * Holds one product's browse figure: its name, picture and browse count, with the count stored as
 * a string that callers parse.
 */
package info.valmelin.zssc.model;

public class StoreProductBrowses {
    private String productName;
    private String browseCount;
    private String productPicture;
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getBrowseCount() { return browseCount; }
    public void setBrowseCount(String browseCount) { this.browseCount = browseCount; }
    public String getProductPicture() { return productPicture; }
    public void setProductPicture(String productPicture) { this.productPicture = productPicture; }
}
