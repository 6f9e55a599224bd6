package info.valmelin.zssc.hpm.all.bean;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmTextImageUrl {

    private String ImageUrl;
    private String Text;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.ImageUrl = imageUrl;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        this.Text = text;
    }

    public HpmTextImageUrl(String text, String imageUrl) {
        this.Text = text;
        this.ImageUrl = imageUrl;
    }

    public HpmTextImageUrl() {
    }

}
