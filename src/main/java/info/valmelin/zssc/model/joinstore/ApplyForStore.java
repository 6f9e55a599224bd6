/*
 * Holds one application to join as a store: its id, the store's portrait, name, contact, phone,
 * address and email, when it was applied for and when it was audited, and its status both as a
 * value and as display text. Every field is a String with a plain getter and setter. Nothing here
 * converts, validates or keeps status and statusText in step, so whoever fills the object must set
 * both.
 */
package info.valmelin.zssc.model.joinstore;

public class ApplyForStore {
    private String id;
    private String storePortrait;
    private String storeName;
    private String contact;
    private String phone;
    private String address;
    private String email;
    private String applyTime;
    private String statusText;
    private String auditTime;
    /**
     * A separate field from statusText; setting one leaves the other unchanged.
     */
    private String status;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getStorePortrait() { return storePortrait; }
    public void setStorePortrait(String storePortrait) { this.storePortrait = storePortrait; }
    public String getStoreName() { return storeName; }
    public void setStoreName(String storeName) { this.storeName = storeName; }
    public String getContact() { return contact; }
    public void setContact(String contact) { this.contact = contact; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getApplyTime() { return applyTime; }
    public void setApplyTime(String applyTime) { this.applyTime = applyTime; }
    public String getStatusText() { return statusText; }
    public void setStatusText(String statusText) { this.statusText = statusText; }
    public String getAuditTime() { return auditTime; }
    public void setAuditTime(String auditTime) { this.auditTime = auditTime; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
