/*
 * Holds the default address with the same contact and region fields as HpmAddress, but without the
 * default flag or the points, filled by Gson from matching JSON keys. It does not implement
 * Parcelable, so it cannot be put into an Intent as it stands.
 */
package info.valmelin.zssc.hpm.bean.address;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmDefaultAddress {

    /**
     * Field names double as JSON keys, so ID keeps its capitals to match.
     */
    private String ID;
    private String Phone;
    private String Name;
    /**
     * Province, City and Area stay separate strings; nothing here joins them for display.
     */
    private String Province;
    private String City;
    private String Area;
    private String Address;

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        this.Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        this.Area = area;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

}
