/*
 * A display row of icon, title and value, built either by Gson from JSON keys equal to the field
 * names or directly through the three-argument constructor.
 */
package info.valmelin.zssc.hpm.bean.allianceCoupon;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class AllianceCouponUi {

    /**
     * An int stored exactly as given; neither constructor checks it.
     */
    private int Icon;
    private String Title;
    private String Value;

    public int getIcon() {
        return Icon;
    }

    public void setIcon(int icon) {
        this.Icon = icon;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        this.Value = value;
    }

    /**
     * Sets all three fields at once for rows built in code rather than parsed.
     */
    public AllianceCouponUi(int icon, String title, String value) {
        this.Icon = icon;
        this.Title = title;
        this.Value = value;
    }

    /**
     * Lets Gson create an empty instance and then set the fields from JSON.
     */
    public AllianceCouponUi() {
    }

}
