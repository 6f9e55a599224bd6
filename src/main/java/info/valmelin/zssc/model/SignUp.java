/*
 * Holds a name and a phone number as strings, with no validation of either.
 */
package info.valmelin.zssc.model;

public class SignUp {
    private String name;
    private String phone;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
