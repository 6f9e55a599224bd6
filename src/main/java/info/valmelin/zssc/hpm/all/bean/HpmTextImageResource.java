/*
 * Holds one icon-and-label pair: an int drawable id, its text and a placeholder flag, with
 * getters, setters and three constructors.
 */
package info.valmelin.zssc.hpm.all.bean;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmTextImageResource {

    /**
     * A drawable resource id; HpmRankAdapter hands it straight to ImageView.setImageResource.
     */
    private int ImageResource;
    private String Text;
    private boolean Placeholder;

    public int getImageResource() {
        return ImageResource;
    }

    public void setImageResource(int imageResource) {
        this.ImageResource = imageResource;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        this.Text = text;
    }

    public boolean getPlaceholder() {
        return Placeholder;
    }

    public void setPlaceholder(boolean placeholder) {
        this.Placeholder = placeholder;
    }

    /**
     * Leaves Placeholder at its default, false.
     */
    public HpmTextImageResource(int imageResource, String text) {
        this.ImageResource = imageResource;
        this.Text = text;
    }

    public HpmTextImageResource(int imageResource, String text, boolean placeholder) {
        this.ImageResource = imageResource;
        this.Text = text;
        this.Placeholder = placeholder;
    }

    /**
     * Gson can build the object through this before it sets the fields from the keys.
     */
    public HpmTextImageResource() {
    }

}
