/*
 * Pairs an id with a productID, both plain strings set and read through accessors, with no checks.
 */
package info.valmelin.zssc.model;

public class IdAndProductID {
    private String id;
    private String productID;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getProductID() { return productID; }
    public void setProductID(String productID) { this.productID = productID; }
}
