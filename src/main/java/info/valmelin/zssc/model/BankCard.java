/*
 * Holds a bank card's name and ID as plain Strings, with no checks.
 */
package info.valmelin.zssc.model;

public class BankCard {
    private String name;
    private String ID;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
}
