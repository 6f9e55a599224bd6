/*
 * Holds one red envelope record, filled from JSON by Gson using the SerializedName keys, and
 * offers static parsers for a single object or a list. Each parser reads either the whole string
 * or a string value stored under a key of an enclosing JSON object. The keyed variants first parse
 * the outer object with org.json and then hand the inner value to Gson. On a JSONException they
 * print the trace and return null for one object, or an empty list for many.
 */
package info.valmelin.zssc.hpm.ui.chat.redEnvelop;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmUserRedEnvelopBean {

    @SerializedName("activityName")
    private String activityName;
    @SerializedName("image")
    private String image;
    @SerializedName("poolid")
    private String poolid;
    /**
     * Ids and the amount are boxed Integer fields with no initializer, so a key absent from the
     * JSON leaves them null rather than 0, and callers must check before unboxing.
     */
    @SerializedName("businessid")
    private Integer businessid;
    @SerializedName("businessUid")
    private Integer businessUid;
    @SerializedName("kind")
    private String kind;
    @SerializedName("takeUserid")
    private Integer takeUserid;
    @SerializedName("takeUserName")
    private String takeUserName;
    @SerializedName("takeUserPortrait")
    private String takeUserPortrait;
    @SerializedName("inviter")
    private Integer inviter;
    @SerializedName("money")
    private Integer money;
    @SerializedName("createTime")
    private String createTime;


    /**
     * Parses the whole string as one object; Gson returns null for null or empty input and throws
     * an uncaught JsonSyntaxException on malformed JSON.
     */
    public static HpmUserRedEnvelopBean objectFromData(String str) {
        return new Gson().fromJson(str, HpmUserRedEnvelopBean.class);
    }

    public static HpmUserRedEnvelopBean objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // getString throws if the key is missing; a nested object is turned into its text, so
            // both {"data":{"money":5}} and {"data":"{\"money\":5}"} give money 5.
            return new Gson().fromJson(jsonObject.getString(key), HpmUserRedEnvelopBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only when the outer parse or key lookup fails; Gson errors are runtime
        // exceptions, not JSONException, and propagate.
        return null;
    }

    public static List<HpmUserRedEnvelopBean> arrayUserReEnvelopBeanFromData(String str) {
        // The anonymous TypeToken subclass keeps the generic element type, which a class literal
        // cannot carry, so Gson builds HpmUserRedEnvelopBean elements instead of maps.
        Type listType = new TypeToken<ArrayList<HpmUserRedEnvelopBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    public static List<HpmUserRedEnvelopBean> arrayUserReEnvelopBeanFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmUserRedEnvelopBean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Failure here yields an empty list rather than null, so callers of the keyed list parser
        // can iterate without a null check.
        return new ArrayList<>();
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPoolid() {
        return poolid;
    }

    public void setPoolid(String poolid) {
        this.poolid = poolid;
    }

    public Integer getBusinessid() {
        return businessid;
    }

    public void setBusinessid(Integer businessid) {
        this.businessid = businessid;
    }

    public Integer getBusinessUid() {
        return businessUid;
    }

    public void setBusinessUid(Integer businessUid) {
        this.businessUid = businessUid;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public Integer getTakeUserid() {
        return takeUserid;
    }

    public void setTakeUserid(Integer takeUserid) {
        this.takeUserid = takeUserid;
    }

    public String getTakeUserName() {
        return takeUserName;
    }

    public void setTakeUserName(String takeUserName) {
        this.takeUserName = takeUserName;
    }

    public String getTakeUserPortrait() {
        return takeUserPortrait;
    }

    public void setTakeUserPortrait(String takeUserPortrait) {
        this.takeUserPortrait = takeUserPortrait;
    }

    public Integer getInviter() {
        return inviter;
    }

    public void setInviter(Integer inviter) {
        this.inviter = inviter;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
