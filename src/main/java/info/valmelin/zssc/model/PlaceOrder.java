/*
 * Holds one order line as String fields with getters and setters: referrer id, product id, product
 * space id, amount, purchase type and shopping cart id. The sample in the comment shows amount and
 * purchase type given as numbers but stored here as text.
 */
package info.valmelin.zssc.model;

public class PlaceOrder {

    /**
     * productID : 7936f9ae-ddd8-4a40-aa37-1346705c39f9
     * productSpaceID : 7936f9ae-ddd8-4a40-aa37-1346705c39f9
     * amount : 2
     * purchaseType : 2
     * shopCartID : 6336f9ae-ddd8-4a40-aa37-1346711c39g3
     */

    private String refID;//推荐人id
    private String productID;
    private String productSpaceID;
    /**
     * The amount is a String, so a value like "2" must be parsed before any arithmetic.
     */
    private String amount;
    private String purchaseType;
    /**
     * Holds the shopping cart id, which the sample shows in the same id form as the product
     * fields.
     */
    private String shopCartID;

    public String getRefID() {
        return refID;
    }

    public void setRefID(String refID) {
        this.refID = refID;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductSpaceID() {
        return productSpaceID;
    }

    public void setProductSpaceID(String productSpaceID) {
        this.productSpaceID = productSpaceID;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getShopCartID() {
        return shopCartID;
    }

    public void setShopCartID(String shopCartID) {
        this.shopCartID = shopCartID;
    }
}
