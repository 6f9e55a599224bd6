/*
 * Holds an order record that is built from JSON through Gson and passed between Android components
 * as a Parcelable. The static factories turn a JSON string, or the string under one key of an
 * outer JSON object, into one bean or a list. The Parcel code writes the ten fields in a fixed
 * order, and the Parcel constructor and readFromParcel read them back in that same order.
 */
package jiguang.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SendOrderBean implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("code")
    private String code;
    @SerializedName("status")
    private Integer status;
    @SerializedName("allGoodsName")
    private String allGoodsName;
    /**
     * The JSON key starts with a capital P while the field name does not. Gson matches keys by
     * exact name, so a payload that uses "picture" would leave this field null.
     */
    @SerializedName("Picture")
    private String picture;
    @SerializedName("orderType")
    private Integer orderType;
    @SerializedName("orderTypeText")
    private String orderTypeText;
    @SerializedName("orderTime")
    private String orderTime;
    @SerializedName("paymentMoney")
    private Integer paymentMoney;
    @SerializedName("textType")
    private String textType;

    public static SendOrderBean objectFromData(String str) {

        return new Gson().fromJson(str, SendOrderBean.class);
    }

    /**
     * Parses the outer text with org.json, takes the value under key as a string and hands that
     * text to Gson, so the value may be a nested object. Malformed outer text or a missing key
     * raises JSONException, which is printed and turns into a null result.
     */
    public static SendOrderBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), SendOrderBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<SendOrderBean> arraySendOrderBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type ArrayList<SendOrderBean> at
        // runtime. Passing a plain List class would lose it to erasure, and Gson would not build
        // SendOrderBean elements.
        Type listType = new TypeToken<ArrayList<SendOrderBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<SendOrderBean> arraySendOrderBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<SendOrderBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the single-object variant, an org.json failure here yields an empty list rather
        // than null, so callers can iterate the result without a null check.
        return new ArrayList<>();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getAllGoodsName() {
        return allGoodsName;
    }

    public void setAllGoodsName(String allGoodsName) {
        this.allGoodsName = allGoodsName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeText() {
        return orderTypeText;
    }

    public void setOrderTypeText(String orderTypeText) {
        this.orderTypeText = orderTypeText;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public Integer getPaymentMoney() {
        return paymentMoney;
    }

    public void setPaymentMoney(Integer paymentMoney) {
        this.paymentMoney = paymentMoney;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable Integer fields go through writeValue, which records a type tag and so keeps
        // null, while strings use writeString. The order here is the wire format and must match
        // the Parcel constructor and readFromParcel field for field, or values land in the wrong
        // fields.
        dest.writeValue(this.id);
        dest.writeString(this.code);
        dest.writeValue(this.status);
        dest.writeString(this.allGoodsName);
        dest.writeString(this.picture);
        dest.writeValue(this.orderType);
        dest.writeString(this.orderTypeText);
        dest.writeString(this.orderTime);
        dest.writeValue(this.paymentMoney);
        dest.writeString(this.textType);
    }

    /**
     * Refills an existing instance from a Parcel in the same order as the Parcel constructor. It
     * has to be changed together with writeToParcel and that constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.code = source.readString();
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.allGoodsName = source.readString();
        this.picture = source.readString();
        this.orderType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.orderTypeText = source.readString();
        this.orderTime = source.readString();
        this.paymentMoney = (Integer) source.readValue(Integer.class.getClassLoader());
        this.textType = source.readString();
    }

    public SendOrderBean() {
    }

    protected SendOrderBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.code = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.allGoodsName = in.readString();
        this.picture = in.readString();
        this.orderType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderTypeText = in.readString();
        this.orderTime = in.readString();
        this.paymentMoney = (Integer) in.readValue(Integer.class.getClassLoader());
        this.textType = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild SendOrderBean objects and
     * arrays from a Parcel.
     */
    public static final Creator<SendOrderBean> CREATOR = new Creator<SendOrderBean>() {
        @Override
        public SendOrderBean createFromParcel(Parcel source) {
            return new SendOrderBean(source);
        }

        @Override
        public SendOrderBean[] newArray(int size) {
            return new SendOrderBean[size];
        }
    };
}
