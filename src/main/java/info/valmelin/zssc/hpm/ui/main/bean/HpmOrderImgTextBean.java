package info.valmelin.zssc.hpm.ui.main.bean;

/**
 * One order shortcut of the "my" tab: an icon resource and its label.
 */
public class HpmOrderImgTextBean {
    private final int img;
    private final String text;

    public HpmOrderImgTextBean(int img, String text) {
        this.img = img;
        this.text = text;
    }

    public int getImg() {
        return img;
    }

    public String getText() {
        return text;
    }
}
