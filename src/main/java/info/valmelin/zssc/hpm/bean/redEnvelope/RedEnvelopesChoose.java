package info.valmelin.zssc.hpm.bean.redEnvelope;


/**
 * @MEMB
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
