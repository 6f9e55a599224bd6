/*
 * Holds a contact's name and phone together with a sort String. The sort value is stored as given,
 * and nothing in this class sorts by it.
 */
package info.valmelin.zssc.model;

public class Contacts {
    private String sort;
    private String name;
    private String phone;
    public String getSort() { return sort; }
    public void setSort(String sort) { this.sort = sort; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
