/*
 * Holds one staff record as thirteen mutable properties: twelve text values and one
 * customer-service flag. The fields are set and read only through the paired accessors, with no
 * parsing, checks or derived values. Most of the fields match the nested bean in
 * HpmStaffsAddTitle, but this class cannot be put into a Parcel.
 */
package info.valmelin.zssc.hpm.bean.staff;

/**
 * Nothing is validated, so a field stays null until its setter is called, and any value passed in,
 * including null, is stored as given.
 */
public class HpmStaffs {
    private String Id;
    private String ClassId;
    private String ClassName;
    private String BusinessCardId;
    private String BusinessId;
    private String UserId;
    private String BusinessName;
    private String Name;
    private String Portrait;
    private String Phone;
    /**
     * The join time is kept as raw text, so nothing here parses it or checks its format.
     */
    private String JoinTime;
    private String Remark;
    /**
     * This is a primitive, so it reads false until set, while every String field here starts as
     * null.
     */
    private boolean IsCustomerService;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String ClassId) {
        this.ClassId = ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getBusinessCardId() {
        return BusinessCardId;
    }

    public void setBusinessCardId(String BusinessCardId) {
        this.BusinessCardId = BusinessCardId;
    }

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String BusinessId) {
        this.BusinessId = BusinessId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String BusinessName) {
        this.BusinessName = BusinessName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String Portrait) {
        this.Portrait = Portrait;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getJoinTime() {
        return JoinTime;
    }

    public void setJoinTime(String JoinTime) {
        this.JoinTime = JoinTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    /**
     * The "isIs" name comes from the field name IsCustomerService, and the matching setter is
     * setIsCustomerService. Renaming either one changes the accessor pair that callers and any
     * reflective binding use, and the nested bean in HpmStaffsAddTitle already names the same pair
     * differently.
     */
    public boolean isIsCustomerService() {
        return IsCustomerService;
    }

    public void setIsCustomerService(boolean IsCustomerService) {
        this.IsCustomerService = IsCustomerService;
    }
}
