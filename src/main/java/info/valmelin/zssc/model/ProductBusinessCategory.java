/*
 * Holds an icon plus two id and name pairs: its own id and name, and categoryId and categoryName.
 * All are strings, and nothing checks that the pairs match.
 */
package info.valmelin.zssc.model;

public class ProductBusinessCategory {
    private String name;
    private String categoryName;
    private String id;
    private String icon;
    private String categoryId;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
}
