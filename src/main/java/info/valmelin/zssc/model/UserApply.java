/*
 * Holds a store ID and a status, both strings; this class does not interpret the status values.
 */
package info.valmelin.zssc.model;

public class UserApply {
    private String storeId;
    private String status;
    public String getStoreId() { return storeId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
