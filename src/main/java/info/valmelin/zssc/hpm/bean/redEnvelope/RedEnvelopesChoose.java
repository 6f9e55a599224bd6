package info.valmelin.zssc.hpm.bean.redEnvelope;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class RedEnvelopesChoose {

    private boolean Use;
    private UserRedEnvelopes UserRedEnvelopes;
    private boolean Title;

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

    public boolean getTitle() {
        return Title;
    }

    public boolean isTitle() {
        return Title;
    }

    public void setTitle(boolean title) {
        this.Title = title;
    }

}
