package info.valmelin.zssc.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of the WeChat login actions: the user id, the session token "S" and the IM account.
 */
public class WxLogin {
    @SerializedName(value = "UID", alternate = {"Uid", "uid"})
    private String UID;
    @SerializedName("S")
    private String S;
    private String accid;
    private String token;

    public static WxLogin objectFromData(String str) {
        return new Gson().fromJson(str, WxLogin.class);
    }

    public String getUID() { return UID; }
    public void setUID(String UID) { this.UID = UID; }
    public String getUid() { return UID; }
    public String getS() { return S; }
    public void setS(String s) { this.S = s; }
    public String getAccid() { return accid; }
    public void setAccid(String accid) { this.accid = accid; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
