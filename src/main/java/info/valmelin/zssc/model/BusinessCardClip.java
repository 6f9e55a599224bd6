/*
 * Holds a single String ID, with a plain getter and setter.
 */
package info.valmelin.zssc.model;

public class BusinessCardClip {
    private String ID;
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
}
