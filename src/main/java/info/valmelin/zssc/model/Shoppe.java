/*
 * Holds an icon, a name and a category ID as strings, with plain getters and setters and no other
 * logic.
 */
package info.valmelin.zssc.model;

public class Shoppe {
    private String icon;
    private String name;
    private String categoryID;
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCategoryID() { return categoryID; }
    public void setCategoryID(String categoryID) { this.categoryID = categoryID; }
}
