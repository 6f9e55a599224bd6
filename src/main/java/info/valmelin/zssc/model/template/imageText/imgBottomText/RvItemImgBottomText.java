/*
 * Pairs an int image id with a text, given through the two-argument constructor or the setters;
 * the no-argument constructor leaves them 0 and null.
 */
package info.valmelin.zssc.model.template.imageText.imgBottomText;

public class RvItemImgBottomText {
    private int imageId;
    private String text;
    public RvItemImgBottomText() {
    }
    public RvItemImgBottomText(int imageId, String text) {
        this.imageId = imageId;
        this.text = text;
    }
    public int getImageId() { return imageId; }
    public void setImageId(int imageId) { this.imageId = imageId; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
