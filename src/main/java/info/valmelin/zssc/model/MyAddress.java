/*
 * Carries an address as nine strings: province, city, area, name, phone, street address, its own
 * ID, an isDefault value and the owning userID. It implements Parcelable so an address can be
 * passed between Android components. writeToParcel writes the nine strings in a fixed order, and
 * the protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package info.valmelin.zssc.model;

public class MyAddress implements android.os.Parcelable {
    private String province;
    private String city;
    private String area;
    private String name;
    private String phone;
    private String address;
    private String ID;
    /**
     * Kept as a string rather than a boolean, so writeString carries it unchanged, null included.
     */
    private String isDefault;
    private String userID;
    public MyAddress() {
    }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public String getIsDefault() { return isDefault; }
    public void setIsDefault(String isDefault) { this.isDefault = isDefault; }
    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel stores no field names,
     * so adding, removing or reordering a field on only one side shifts every later value into the
     * wrong field.
     */
    protected MyAddress(android.os.Parcel in) {
        province = in.readString();
        city = in.readString();
        area = in.readString();
        name = in.readString();
        phone = in.readString();
        address = in.readString();
        ID = in.readString();
        isDefault = in.readString();
        userID = in.readString();
    }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(ID);
        dest.writeString(isDefault);
        dest.writeString(userID);
    }
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override public int describeContents() { return 0; }
    /**
     * The framework finds this public static field by name; newArray only allocates, leaving every
     * slot null.
     */
    public static final Creator<MyAddress> CREATOR = new Creator<MyAddress>() {
        @Override public MyAddress createFromParcel(android.os.Parcel in) { return new MyAddress(in); }
        @Override public MyAddress[] newArray(int size) { return new MyAddress[size]; }
    };
}
