/*
 * Carries a card's portrait, name, company, card ID and user ID as a Parcelable, so the five
 * strings can be placed in an Intent or Bundle and rebuilt on the other side.
 */
package info.valmelin.zssc.model;

public class CardDetail implements android.os.Parcelable {
    private String portrait;
    private String name;
    private String company;
    private String businessCardID;
    private String userID;
    public CardDetail() {
    }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public String getBusinessCardID() { return businessCardID; }
    public void setBusinessCardID(String businessCardID) { this.businessCardID = businessCardID; }
    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    /**
     * Reads the five strings in the same order writeToParcel writes them. Swapping any two lines
     * on only one side puts values into the wrong fields without raising an error.
     */
    protected CardDetail(android.os.Parcel in) {
        portrait = in.readString();
        name = in.readString();
        company = in.readString();
        businessCardID = in.readString();
        userID = in.readString();
    }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(portrait);
        dest.writeString(name);
        dest.writeString(company);
        dest.writeString(businessCardID);
        dest.writeString(userID);
    }
    @Override public int describeContents() { return 0; }
    /**
     * Android finds this public static field named CREATOR to rebuild instances from a Parcel;
     * newArray only allocates an array of the requested size, filled with nulls.
     */
    public static final Creator<CardDetail> CREATOR = new Creator<CardDetail>() {
        @Override public CardDetail createFromParcel(android.os.Parcel in) { return new CardDetail(in); }
        @Override public CardDetail[] newArray(int size) { return new CardDetail[size]; }
    };
}
