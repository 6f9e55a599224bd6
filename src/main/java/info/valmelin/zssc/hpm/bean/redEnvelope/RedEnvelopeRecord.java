package info.valmelin.zssc.hpm.bean.redEnvelope;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class RedEnvelopeRecord {

    private String UserName;
    private String ReceiveTime;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getReceiveTime() {
        return ReceiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.ReceiveTime = receiveTime;
    }

}
