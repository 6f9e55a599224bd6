/*
 * Carries only a store name and a status text, both Strings with plain accessors and no checks.
 */
package info.valmelin.zssc.model.joinstore;

public class JoinStoreAppring {
    private String storeName;
    private String statusText;
    public String getStoreName() { return storeName; }
    public void setStoreName(String storeName) { this.storeName = storeName; }
    public String getStatusText() { return statusText; }
    public void setStatusText(String statusText) { this.statusText = statusText; }
}
