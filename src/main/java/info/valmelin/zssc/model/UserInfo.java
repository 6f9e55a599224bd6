/*
 * Holds the signed-in user's identifiers, phone and password, IM account, portrait and a remember
 * flag. It is filled either field by field through setters or all at once through the
 * eight-argument constructor.
 */
package info.valmelin.zssc.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as User.Login answers it ("UID", "S" the session token) and as
 * PersistenceUtil keeps it, with the phone the user typed (the password is not kept).
 */
public class UserInfo {
    /**
     * Gson maps the JSON key "UID" to this field; the unannotated fields use their own names as
     * keys under Gson's default naming.
     */
    @SerializedName("UID")
    private String UID;
    private String phone;
    private String password;
    @SerializedName("S")
    private String S;
    private String accid;
    private String token;
    private String portrait;
    private boolean remember;

    /**
     * Leaves every string null and remember false.
     */
    public UserInfo() {
    }

    /**
     * Arguments follow the field order. Since all but the last are String, swapping two of them
     * still compiles.
     */
    public UserInfo(String UID, String phone, String password, String S, String accid, String token,
                    String portrait, boolean remember) {
        this.UID = UID;
        this.phone = phone;
        this.password = password;
        this.S = S;
        this.accid = accid;
        this.token = token;
        this.portrait = portrait;
        this.remember = remember;
    }

    public String getUID() { return UID; }
    public void setUID(String UID) { this.UID = UID; }
    public String getS() { return S; }
    public void setS(String s) { this.S = s; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    /**
     * remember is read through isRemember, the boolean getter form, not getRemember.
     */
    public boolean isRemember() { return remember; }
    public void setRemember(boolean remember) { this.remember = remember; }
    public String getAccid() { return accid; }
    public void setAccid(String accid) { this.accid = accid; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
}
