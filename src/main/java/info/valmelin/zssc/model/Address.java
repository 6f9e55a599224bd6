/*
 * Plain holder for a name, a phone number and an address line, each a String with a getter and
 * setter.
 */
package info.valmelin.zssc.model;

public class Address {
    private String name;
    private String phone;
    private String address;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
}
