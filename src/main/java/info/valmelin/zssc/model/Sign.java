/*
 * Holds one entry for a group notice: the notice ID plus company, name, phone, portrait and
 * position, all strings. Nothing checks the phone format or that groupNoticeId is set.
 */
package info.valmelin.zssc.model;

public class Sign {
    private String groupNoticeId;
    private String company;
    private String name;
    private String phone;
    private String portrait;
    private String position;
    public String getGroupNoticeId() { return groupNoticeId; }
    public void setGroupNoticeId(String groupNoticeId) { this.groupNoticeId = groupNoticeId; }
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getPosition() { return position; }
    public void setPosition(String position) { this.position = position; }
}
