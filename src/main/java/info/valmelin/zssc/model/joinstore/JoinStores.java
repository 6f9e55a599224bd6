/*
 * Holds one store entry: its own id, the store's name and portrait, and a storeId. All are Strings
 * with plain accessors.
 */
package info.valmelin.zssc.model.joinstore;

public class JoinStores {
    /**
     * id and storeId are separate fields; nothing here ties one to the other.
     */
    private String id;
    private String storeName;
    private String storePortrait;
    private String storeId;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getStoreName() { return storeName; }
    public void setStoreName(String storeName) { this.storeName = storeName; }
    public String getStorePortrait() { return storePortrait; }
    public void setStorePortrait(String storePortrait) { this.storePortrait = storePortrait; }
    public String getStoreId() { return storeId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
}
