/*
 * Pairs an image string with a select flag that starts false in both constructors and changes only
 * through setSelect.
 */
package info.valmelin.zssc.model;

public class ImageSelect {
    private String image;
    private boolean select;
    public ImageSelect() {
    }
    public ImageSelect(String image) {
        this.image = image;
    }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
