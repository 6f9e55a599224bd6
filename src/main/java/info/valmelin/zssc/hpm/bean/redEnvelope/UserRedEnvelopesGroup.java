/*
 * Holds one entry of a list grouped by business: a Title flag, the business id, name and image,
 * and a wrapped UserRedEnvelopes.
 */
package info.valmelin.zssc.hpm.bean.redEnvelope;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class UserRedEnvelopesGroup {

    /**
     * Gson reads the "UserRedEnvelopes" key into this field; it stays null when the key is absent.
     */
    private UserRedEnvelopes UserRedEnvelopes;
    /**
     * Read from the key "Title"; defaults to false.
     */
    private boolean Title;
    private String BusinessId;
    private String BusinessName;
    private String BusinessImg;

    public UserRedEnvelopes getUserRedEnvelopes() {
        return UserRedEnvelopes;
    }

    public void setUserRedEnvelopes(UserRedEnvelopes userRedEnvelopes) {
        this.UserRedEnvelopes = userRedEnvelopes;
    }

    public boolean isTitle() {
        return Title;
    }

    public void setTitle(boolean title) {
        this.Title = title;
    }

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String businessId) {
        this.BusinessId = businessId;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        this.BusinessName = businessName;
    }

    public String getBusinessImg() {
        return BusinessImg;
    }

    public void setBusinessImg(String businessImg) {
        this.BusinessImg = businessImg;
    }

}
