/*
 * Holds one enterprise record with getters only. With no setters or constructor, the fields can
 * only be filled reflectively, for example by a JSON parser matching the capitalized field names.
 */
package info.valmelin.zssc.page.lsl.Model;

/** An enterprise the user manages or belongs to (EnterpriseWebsiteInfo/GetManagerEnterprises). */
public class GetManagerEnterprises {
    private String Id;
    private String Name;
    private String Img;
    private String Address;
    private String Contacts;
    private String Phone;
    /**
     * As a primitive this field defaults to false when the record leaves it out.
     */
    private boolean IsManager;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getImg() {
        return Img;
    }

    public String getAddress() {
        return Address;
    }

    public String getContacts() {
        return Contacts;
    }

    public String getPhone() {
        return Phone;
    }

    public boolean isIsManager() {
        return IsManager;
    }
}
