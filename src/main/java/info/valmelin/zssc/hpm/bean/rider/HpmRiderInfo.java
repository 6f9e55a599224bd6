/*
 * Holds one rider's name, phone, city, area and id as Gson reads them from the server, each
 * private field matched to the JSON key of the same exact spelling. Every field is a String, so an
 * absent key leaves it null and a numeric value arrives as its text.
 */
package info.valmelin.zssc.hpm.bean.rider;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmRiderInfo {

    private String Name;
    private String Phone;
    private String City;
    private String Area;
    private String Id;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

}
