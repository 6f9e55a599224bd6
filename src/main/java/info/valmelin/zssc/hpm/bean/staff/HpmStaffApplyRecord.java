package info.valmelin.zssc.hpm.bean.staff;

import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmStaffApplyRecord {

    private String Id;
    private String Name;
    private String Phone;
    private String ApplyTime;
    private String StatusText;
    private String AcceptTime;
    private List<String> BusinessImg;
    private String RefuseRemark;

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

    public String getApplyTime() {
        return ApplyTime;
    }

    public void setApplyTime(String applyTime) {
        this.ApplyTime = applyTime;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        this.StatusText = statusText;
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

    public String getRefuseRemark() {
        return RefuseRemark;
    }

}
