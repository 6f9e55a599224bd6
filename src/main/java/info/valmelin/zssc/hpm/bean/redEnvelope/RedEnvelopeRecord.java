package info.valmelin.zssc.hpm.bean.redEnvelope;


/**
 * @MEMB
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
