/*
 * Holds two strings, holidy and id, each exposed through a plain getter and setter pair.
 */
package info.valmelin.zssc.model;

public class HolidayEdit {
    private String holidy;
    private String id;
    public String getHolidy() { return holidy; }
    public void setHolidy(String holidy) { this.holidy = holidy; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
