/*
 * Carries an account's phone, ID, portrait and name as a Parcelable, so the four strings can be
 * passed between Android components in an Intent or Bundle and rebuilt there.
 */
package info.valmelin.zssc.model;

public class CheckAccount implements android.os.Parcelable {
    private String phone;
    private String ID;
    private String portrait;
    private String name;
    public CheckAccount() {
    }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * Reads phone, ID, portrait and name in the order writeToParcel writes them. Keep both methods
     * in step when adding a field, or every later value shifts into the wrong field.
     */
    protected CheckAccount(android.os.Parcel in) {
        phone = in.readString();
        ID = in.readString();
        portrait = in.readString();
        name = in.readString();
    }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(ID);
        dest.writeString(portrait);
        dest.writeString(name);
    }
    /**
     * Zero means no file descriptors or other special objects are written.
     */
    @Override public int describeContents() { return 0; }
    public static final Creator<CheckAccount> CREATOR = new Creator<CheckAccount>() {
        @Override public CheckAccount createFromParcel(android.os.Parcel in) { return new CheckAccount(in); }
        @Override public CheckAccount[] newArray(int size) { return new CheckAccount[size]; }
    };
}
