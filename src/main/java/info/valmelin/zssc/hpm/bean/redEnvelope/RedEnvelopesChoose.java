package info.valmelin.zssc.hpm.bean.redEnvelope;


/**
 * One row of the red-envelope chooser: a group header (IsTitle, with its Title text) or an
 * envelope that can or cannot be used.
 */
public class RedEnvelopesChoose {

    private boolean Use;
    private UserRedEnvelopes UserRedEnvelopes;
    private String Title;
    private boolean IsTitle;

    public boolean isUse() {
        return Use;
    }

    public void setUse(boolean use) {
        this.Use = use;
    }

    public UserRedEnvelopes getUserRedEnvelopes() {
        return UserRedEnvelopes;
    }

    public void setUserRedEnvelopes(UserRedEnvelopes userRedEnvelopes) {
        this.UserRedEnvelopes = userRedEnvelopes;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public boolean isTitle() {
        return IsTitle;
    }

    /** Marks the row as a group header; setTitle(String) gives the header's text. */
    public void setTitle(boolean isTitle) {
        this.IsTitle = isTitle;
    }

}
