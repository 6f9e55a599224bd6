package info.valmelin.zssc.hpm.bean.staff;

import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmStaffInvitationDetails {

    private String BusinessName;
    private String StatusText;
    private String InvitationTime;
    private String AcceptTime;
    private List<String> BusinessImg;

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        this.BusinessName = businessName;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        this.StatusText = statusText;
    }

    public String getInvitationTime() {
        return InvitationTime;
    }

    public void setInvitationTime(String invitationTime) {
        this.InvitationTime = invitationTime;
    }

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.AcceptTime = acceptTime;
    }

    public List<String> getBusinessImg() {
        return BusinessImg;
    }

    public void setBusinessImg(List<String> businessImg) {
        this.BusinessImg = businessImg;
    }

}
