/*
 * Holds one take record as Gson maps it from JSON, with each field bound by @SerializedName to a
 * key of the same name. Four static helpers build beans from a JSON string. Two parse the string
 * directly as one object or as an array, and two first open an outer JSON object and parse only
 * the value under a given key. The keyed forms catch JSONException and fall back to null for a
 * single object or an empty list for an array; the unkeyed forms let Gson's own exceptions reach
 * the caller.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.inviteRedEnvelop;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteRedEnvelopGetRecordBean {
    @SerializedName("activityName")
    private String activityName;
    @SerializedName("image")
    private String image;
    @SerializedName("poolid")
    private String poolid;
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
     * Gson returns null here for a null or empty input and throws on malformed JSON.
     */
    public static InviteRedEnvelopGetRecordBean objectFromData(String str) {

        return new Gson().fromJson(str, InviteRedEnvelopGetRecordBean.class);
    }

    public static InviteRedEnvelopGetRecordBean objectFromData(String str, String key) {

        try {
            // JSONException is thrown when str is not a JSON object or key is absent. getString
            // also turns a nested object or array value back into its JSON text, which Gson then
            // parses.
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), InviteRedEnvelopGetRecordBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, so callers must handle a null result.
        return null;
    }

    public static List<InviteRedEnvelopGetRecordBean> arrayInviteRedEnvelopGetRecordBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList<InviteRedEnvelopGetRecordBean> type
        // argument at runtime. A plain class literal would lose it and leave Gson unable to build
        // bean elements.
        Type listType = new TypeToken<ArrayList<InviteRedEnvelopGetRecordBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<InviteRedEnvelopGetRecordBean> arrayInviteRedEnvelopGetRecordBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<InviteRedEnvelopGetRecordBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the single-object form, a parse failure here yields an empty list, so callers can
        // iterate the result without a null check.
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

    /**
     * Kept as an Integer, so a missing money key leaves it null.
     */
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
