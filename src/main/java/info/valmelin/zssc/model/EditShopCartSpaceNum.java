/*
 * Has the same fields as EditShopCartApi: num, id and userId from EditShopCartNum plus productId
 * and productSpaceId. Every value is a String stored exactly as given, so any numeric parsing or
 * validation of num happens in callers.
 */
package info.valmelin.zssc.model;

public class EditShopCartSpaceNum {
    private String num;
    private String id;
    private String userId;
    private String productId;
    private String productSpaceId;
    public String getNum() { return num; }
    public void setNum(String num) { this.num = num; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductSpaceId() { return productSpaceId; }
    public void setProductSpaceId(String productSpaceId) { this.productSpaceId = productSpaceId; }
}
