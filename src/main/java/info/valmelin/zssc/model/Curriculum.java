/*
 * Holds a String name and id. CurriculumItem extends this class and overrides both pairs of
 * accessors.
 */
package info.valmelin.zssc.model;

public class Curriculum {
    private String name;
    private String id;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
