package info.valmelin.zssc.hpm.bean.staff;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmStaffInvitedRecord {

    private String Id;
    private String Name;
    private String Phone;
    private String InvitationTime;
    private String StatusText;
    private String Portrait;
    private String AcceptTime;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public String getInvitationTime() {
        return InvitationTime;
    }

    public void setInvitationTime(String invitationTime) {
        this.InvitationTime = invitationTime;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        this.StatusText = statusText;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String portrait) {
        this.Portrait = portrait;
    }

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.AcceptTime = acceptTime;
    }

}
