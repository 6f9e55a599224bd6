/*
 * Holds six text fields of a user's business card (company, name, phone, portrait, profile and
 * user id), each read and written through its own accessor pair. Only the default constructor
 * exists, so every field stays null until its setter runs.
 */
package info.valmelin.zssc.model;

public class UserBusinessCard {
    private String company;
    private String name;
    private String phone;
    private String portrait;
    private String userProfile;
    private String userID;
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getUserProfile() { return userProfile; }
    public void setUserProfile(String userProfile) { this.userProfile = userProfile; }
    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
}
