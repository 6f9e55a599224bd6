/*
 * Holds seven string fields with plain accessor pairs. Even timestamp is a string, so it is passed
 * on exactly as given, with no number conversion.
 */
package info.valmelin.zssc.model;

public class WxPay {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * package is a Java keyword and cannot name a field, so the field is called packageX and Gson
     * maps it to and from the JSON key "package".
     */
    @com.google.gson.annotations.SerializedName("package")
    private String packageX;
    private String sign;
    public String getAppid() { return appid; }
    public void setAppid(String appid) { this.appid = appid; }
    public String getPartnerid() { return partnerid; }
    public void setPartnerid(String partnerid) { this.partnerid = partnerid; }
    public String getPrepayid() { return prepayid; }
    public void setPrepayid(String prepayid) { this.prepayid = prepayid; }
    public String getNoncestr() { return noncestr; }
    public void setNoncestr(String noncestr) { this.noncestr = noncestr; }
    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
    public String getPackageX() { return packageX; }
    public void setPackageX(String packageX) { this.packageX = packageX; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
}
