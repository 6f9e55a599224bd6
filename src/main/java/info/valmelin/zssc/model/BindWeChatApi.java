/*
 * Holds six Strings: a phone, a verification code, a password, a user ID, a second user ID named
 * removeUserID, and a union ID. Each is set and read as given, with no validation, trimming or
 * transformation.
 */
package info.valmelin.zssc.model;

public class BindWeChatApi {
    private String phone;
    private String verificationCode;
    private String password;
    /**
     * removeUserID and userID are independent fields, and nothing in this class relates one to the
     * other.
     */
    private String removeUserID;
    private String userID;
    private String unionId;
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getVerificationCode() { return verificationCode; }
    public void setVerificationCode(String verificationCode) { this.verificationCode = verificationCode; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getRemoveUserID() { return removeUserID; }
    public void setRemoveUserID(String removeUserID) { this.removeUserID = removeUserID; }
    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public String getUnionId() { return unionId; }
    public void setUnionId(String unionId) { this.unionId = unionId; }
}
