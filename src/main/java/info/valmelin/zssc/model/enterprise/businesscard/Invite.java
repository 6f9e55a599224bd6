/*
 * Carries the four values of a member invitation (phone, class id, remark and visibility), all as
 * Strings with plain accessors and no checks.
 */
package info.valmelin.zssc.model.enterprise.businesscard;

/**邀请名片夹成员
 */

public class Invite {

    private String Phone;
    private String ClassId;
    private String Remark;
    /**
     * Visibility is a String, not a boolean, so whatever value is set passes through unchanged.
     */
    private String Visibility;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String ClassId) {
        this.ClassId = ClassId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getVisibility() {
        return Visibility;
    }

    public void setVisibility(String Visibility) {
        this.Visibility = Visibility;
    }
}
