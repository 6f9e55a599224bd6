package info.valmelin.zssc.hpm.base.adapter.BaseAdapter;

/**
 * One row of a profile page: its title and current value.
 */
public class HpmProfile {
    private String title;
    private String text;

    public HpmProfile(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
