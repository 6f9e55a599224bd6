/*
 * Holds a number, a date and a name as Strings. Because the date is kept as text, any sorting or
 * formatting by time is left to callers.
 */
package info.valmelin.zssc.model;

public class CallHistory {
    private String number;
    private String date;
    private String name;
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
