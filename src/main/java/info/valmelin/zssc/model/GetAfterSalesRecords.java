/*
 * Plain data holder for one after-sales entry: a product name, a status text, a product picture
 * and an ID, all kept as strings and read or written only through their getters and setters.
 */
package info.valmelin.zssc.model;

public class GetAfterSalesRecords {
    private String productName;
    private String statusText;
    private String productPicture;
    private String ID;
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getStatusText() { return statusText; }
    public void setStatusText(String statusText) { this.statusText = statusText; }
    public String getProductPicture() { return productPicture; }
    public void setProductPicture(String productPicture) { this.productPicture = productPicture; }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
}
