/*
 * Holds one rider invitation record read from JSON, carrying identity, contact, rating, location
 * and acceptance values, with every field nullable and filled by Gson. Static factories turn a
 * whole JSON string, or the text found under one key of a JSON object, into a single instance or a
 * list. The keyed single-object form returns null on a JSONException, while the keyed list form
 * returns an empty list.
 */
package info.valmelin.zssc.hpm.bean.rider;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmRiderInviteBean {

    @SerializedName("id")
    private Integer id;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("portrait")
    private String portrait;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("judgeStar")
    private Integer judgeStar;
    @SerializedName("score")
    private Integer score;
    @SerializedName("num")
    private Integer num;
    @SerializedName("city")
    private String city;
    @SerializedName("area")
    private String area;
    /**
     * isAccept is a Boolean object, so a missing key leaves it null and callers must tell null
     * apart from false.
     */
    @SerializedName("isAccept")
    private Boolean isAccept;
    /**
     * Gson matches keys case-sensitively, so the mixed-case key inViteBusinessID must arrive
     * exactly as written or the field stays null.
     */
    @SerializedName("inViteBusinessID")
    private Integer inViteBusinessID;
    /**
     * This value is held as an Integer, so JSON that supplies it as a decimal or as a number
     * beyond int range cannot be read into it and makes Gson throw.
     */
    @SerializedName("inViteBusinessTime")
    private Integer inViteBusinessTime;
    /**
     * userPoint keeps the JSON array of whole numbers as given. The class neither checks its
     * length nor copies it, so the getter hands back the same list Gson built.
     */
    @SerializedName("userPoint")
    private List<Integer> userPoint;

    public static HpmRiderInviteBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmRiderInviteBean.class);
    }

    /**
     * Parses str with org.json, reads the text under key and passes it to Gson. A malformed outer
     * string or an absent key is printed and gives null.
     */
    public static HpmRiderInviteBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmRiderInviteBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gson returns the parsed list and does not catch syntax errors, which propagate to the
     * caller.
     */
    public static List<HpmRiderInviteBean> arrayHpmRiderInvitesFromData(String str) {

        Type listType = new TypeToken<ArrayList<HpmRiderInviteBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * A failed JSON lookup here yields a fresh empty ArrayList rather than null.
     */
    public static List<HpmRiderInviteBean> arrayHpmRiderInvitesFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmRiderInviteBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getJudgeStar() {
        return judgeStar;
    }

    public void setJudgeStar(Integer judgeStar) {
        this.judgeStar = judgeStar;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<Integer> getUserPoint() {
        return userPoint;
    }

    public void setUserPoint(List<Integer> userPoint) {
        this.userPoint = userPoint;
    }

    public Boolean getIsAccept() {
        return isAccept;
    }

    public void setIsAccept(Boolean isAccept) {
        this.isAccept = isAccept;
    }

    public Integer getInViteBusinessID() {
        return inViteBusinessID;
    }

    public void setInViteBusinessID(Integer inViteBusinessID) {
        this.inViteBusinessID = inViteBusinessID;
    }

    public Integer getInViteBusinessTime() {
        return inViteBusinessTime;
    }

    public void setInViteBusinessTime(Integer inViteBusinessTime) {
        this.inViteBusinessTime = inViteBusinessTime;
    }
}
