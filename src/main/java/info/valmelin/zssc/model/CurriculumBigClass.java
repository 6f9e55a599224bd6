/*
 * Holds an uppercase-named ID and a name, both Strings, with plain accessors and no checks.
 */
package info.valmelin.zssc.model;

public class CurriculumBigClass {
    private String ID;
    private String name;
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
