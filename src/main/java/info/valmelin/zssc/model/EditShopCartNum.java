/*
 * Holds num, id and userId as Strings; unlike EditShopCartSpaceNum, it has no product or product
 * space IDs.
 */
package info.valmelin.zssc.model;

public class EditShopCartNum {
    private String num;
    private String id;
    private String userId;
    public String getNum() { return num; }
    public void setNum(String num) { this.num = num; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
