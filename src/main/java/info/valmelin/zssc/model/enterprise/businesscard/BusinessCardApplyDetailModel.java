/*
 * Holds an application's contact data (portrait, name, phone, company and email) together with its
 * apply time, accept time and status, all as strings behind plain accessors.
 */
package info.valmelin.zssc.model.enterprise.businesscard;

public class BusinessCardApplyDetailModel {
    private String portrait;
    private String name;
    private String phone;
    private String company;
    private String email;
    /**
     * Times are kept as the strings given; nothing here parses or orders them.
     */
    private String applyTime;
    /**
     * statusText and status are separate fields; nothing here derives one from the other, so each
     * must be set.
     */
    private String statusText;
    private String acceptTime;
    private String status;
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getApplyTime() { return applyTime; }
    public void setApplyTime(String applyTime) { this.applyTime = applyTime; }
    public String getStatusText() { return statusText; }
    public void setStatusText(String statusText) { this.statusText = statusText; }
    public String getAcceptTime() { return acceptTime; }
    public void setAcceptTime(String acceptTime) { this.acceptTime = acceptTime; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
