/*
 * Holds one num string that Gson fills from a JSON key named "num" or "Num".
 */
package info.valmelin.zssc.model;

import com.google.gson.annotations.SerializedName;

public class MessageNum {
    @SerializedName(value = "num", alternate = "Num")
    private String num;
    public String getNum() { return num; }
    public void setNum(String num) { this.num = num; }
}
