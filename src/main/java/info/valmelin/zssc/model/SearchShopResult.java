/*
 * Holds one shop search result: an ID, a store name, a portrait and a product count. The count is
 * kept as a string, so a value such as "12" must be parsed before any numeric use; the accessors
 * do no checks.
 */
package info.valmelin.zssc.model;

public class SearchShopResult {

    private String ID;
    private String storeName;
    private String portrait;
    private String productCount;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }
}
