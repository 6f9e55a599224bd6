/*
 * Stores six text fields of a card and writes them to, or reads them from, an Android Parcel in
 * one fixed order that subclasses build on.
 */
package info.valmelin.zssc.model;

import android.os.Parcel;

/**
 * The fields every business card shares: name, phone, e-mail, company and the two profiles.
 * Subclasses write these first in writeToParcel and read them back through super(in).
 */
public class BusinessCardBase {
    private String name;
    private String phone;
    private String email;
    private String company;
    private String companyProfile;
    private String userProfile;

    public BusinessCardBase() {
    }

    /**
     * Reads the six strings in exactly the order writeToParcel writes them. If the two orders
     * differ, every later value lands in the wrong field, and so does each subclass field read
     * after super(in).
     */
    protected BusinessCardBase(Parcel in) {
        name = in.readString();
        phone = in.readString();
        email = in.readString();
        company = in.readString();
        companyProfile = in.readString();
        userProfile = in.readString();
    }

    /**
     * Parcel.writeString accepts null, so an unset field is written as null and is read back as
     * null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(company);
        dest.writeString(companyProfile);
        dest.writeString(userProfile);
    }

    /**
     * Zero means no special objects, such as file descriptors, are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public String getCompanyProfile() { return companyProfile; }
    public void setCompanyProfile(String companyProfile) { this.companyProfile = companyProfile; }
    public String getUserProfile() { return userProfile; }
    public void setUserProfile(String userProfile) { this.userProfile = userProfile; }
}
