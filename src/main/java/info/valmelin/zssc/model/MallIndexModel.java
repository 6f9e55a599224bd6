/*
 * Holds a name, an imageURL and an int category; category defaults to 0 when unset, while the two
 * strings default to null.
 */
package info.valmelin.zssc.model;

public class MallIndexModel {
    private String name;
    private int category;
    private String imageURL;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getCategory() { return category; }
    public void setCategory(int category) { this.category = category; }
    public String getImageURL() { return imageURL; }
    public void setImageURL(String imageURL) { this.imageURL = imageURL; }
}
