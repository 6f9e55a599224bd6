/*
 * Holds one recharge record of a card and builds instances with Gson, using the field names given
 * in the @SerializedName annotations. There are two kinds of factory: one parses the whole string,
 * and the other first opens it with org.json and takes the value under a key. The keyed factories
 * catch JSONException, so a bad document or a missing key gives null for a single record and an
 * empty list for an array. The unkeyed factories catch nothing, so Gson's unchecked parse errors
 * reach the caller. The remaining members are plain accessors.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard.record.rechargeRecord;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmBusinessCardRechargeRecordBean {

    @SerializedName("id")
    private String id;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("cardId")
    private String cardId;
    @SerializedName("userId")
    private Integer userId;
    /**
     * The amounts arrive as whole numbers. The dialog passes them to Utils.formatShowDecimal
     * instead of printing them as they are.
     */
    @SerializedName("rechargeMoney")
    private Integer rechargeMoney;
    @SerializedName("payMoney")
    private Integer payMoney;
    /**
     * This is a boxed Boolean, so it stays null when the JSON has no isPay field.
     */
    @SerializedName("isPay")
    private Boolean isPay;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("giftSend")
    private String giftSend;
    @SerializedName("time")
    private String time;

    public static HpmBusinessCardRechargeRecordBean objectFromData(String str) {
        return new Gson().fromJson(str, HpmBusinessCardRechargeRecordBean.class);
    }

    /**
     * getString throws JSONException when the key is absent, so a missing key ends in the catch
     * block and returns null.
     */
    public static HpmBusinessCardRechargeRecordBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            // getString hands over the nested value as text, so an object stored under the key
            // goes through Gson a second time as a string.
            return new Gson().fromJson(jsonObject.getString(key), HpmBusinessCardRechargeRecordBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HpmBusinessCardRechargeRecordBean> arrayHpmBusinessCardRechargeRecordBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds HpmBusinessCardRechargeRecordBean elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<HpmBusinessCardRechargeRecordBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<HpmBusinessCardRechargeRecordBean> arrayHpmBusinessCardRechargeRecordBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmBusinessCardRechargeRecordBean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The keyed list factory returns an empty list instead of null on a JSON error, so callers
        // can add the result without a null check.
        return new ArrayList<HpmBusinessCardRechargeRecordBean>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(Integer rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public Integer getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Integer payMoney) {
        this.payMoney = payMoney;
    }

    public Boolean getIsPay() {
        return isPay;
    }

    public void setIsPay(Boolean isPay) {
        this.isPay = isPay;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getGiftSend() {
        return giftSend;
    }

    public void setGiftSend(String giftSend) {
        this.giftSend = giftSend;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
