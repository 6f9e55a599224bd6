/*
 * A plain holder of a business card's id, name and phone: every field is a String with one getter
 * and setter, unchecked, and null until set.
 */
package info.valmelin.zssc.model.enterprise.businesscard;

public class EnterpriseBusinessCard {
    private String businessCardId;
    private String name;
    private String phone;
    public String getBusinessCardId() { return businessCardId; }
    public void setBusinessCardId(String businessCardId) { this.businessCardId = businessCardId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
