/*
 * Holds editable card data as plain mutable Strings. It has the same six fields as
 * BusinessCardBase plus an ID and a portrait string. It does not implement Parcelable and has no
 * Parcel constructor, so it cannot be put into a Bundle as a Parcelable.
 */
package info.valmelin.zssc.model;

public class BusinessCardEdit {
    private String ID;
    private String name;
    private String phone;
    private String company;
    private String email;
    private String userProfile;
    private String companyProfile;
    /**
     * Only a String is stored; nothing here encodes, decodes, resizes or checks its content.
     */
    private String portraitBase64;
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getUserProfile() { return userProfile; }
    public void setUserProfile(String userProfile) { this.userProfile = userProfile; }
    public String getCompanyProfile() { return companyProfile; }
    public void setCompanyProfile(String companyProfile) { this.companyProfile = companyProfile; }
    public String getPortraitBase64() { return portraitBase64; }
    public void setPortraitBase64(String portraitBase64) { this.portraitBase64 = portraitBase64; }
}
