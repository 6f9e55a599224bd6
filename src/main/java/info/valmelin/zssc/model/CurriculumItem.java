/*
 * Adds a selection flag to Curriculum and redeclares id and name. The overriding accessors read
 * and write this class's own fields rather than Curriculum's private ones.
 */
package info.valmelin.zssc.model;

public class CurriculumItem extends Curriculum {
    private String id;
    private String name;
    private boolean itemSelect;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isItemSelect() { return itemSelect; }
    public void setItemSelect(boolean itemSelect) { this.itemSelect = itemSelect; }
}
