/*
 * Holds five strings, contact, phone, address, email and storeId, each behind a plain getter and
 * setter. No field is validated or given a default, so each one stays null until its setter is
 * called.
 */
package info.valmelin.zssc.model;

public class Join {
    private String contact;
    private String phone;
    private String address;
    private String email;
    private String storeId;
    public String getContact() { return contact; }
    public void setContact(String contact) { this.contact = contact; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getStoreId() { return storeId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
}
