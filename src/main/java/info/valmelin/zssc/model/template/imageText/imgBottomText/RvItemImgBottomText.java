package info.valmelin.zssc.model.template.imageText.imgBottomText;

public class RvItemImgBottomText {
    private int imageId;
    private String text;
    public RvItemImgBottomText() {
    }
    public RvItemImgBottomText(int a0, String a1) {
        this.imageId = a0;
        this.text = a1;
    }
    public int getImageId() { return imageId; }
    public void setImageId(int imageId) { this.imageId = imageId; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
