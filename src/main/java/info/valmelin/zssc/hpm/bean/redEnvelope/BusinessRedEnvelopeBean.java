/*
 * Red envelope card model filled from server JSON with Gson and passed between Android components
 * as a Parcelable, with a nested GoodsBean list for the goods it covers. SerializedName maps each
 * capitalised JSON key to a lowercase field, so renaming a field keeps parsing intact while
 * changing a key string breaks it. The static helpers parse either a whole JSON string or the
 * value stored under one key of an outer object. writeToParcel, readFromParcel and the Parcel
 * constructor walk the same twenty fields in the same order, so any change must be made in all
 * three.
 */
package info.valmelin.zssc.hpm.bean.redEnvelope;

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

public class BusinessRedEnvelopeBean implements Parcelable {

    /**
     * Numbers and flags use boxed types, so a key absent from the JSON leaves them null rather
     * than 0 or false. writeValue and readValue keep that null through a parcel.
     */
    @SerializedName("Id")
    private Integer id;
    @SerializedName("CardName")
    private String cardName;
    @SerializedName("Picture")
    private String picture;
    @SerializedName("Amount")
    private Integer amount;
    @SerializedName("Total")
    private Integer total;
    @SerializedName("Surplus")
    private Integer surplus;
    @SerializedName("CardType")
    private Integer cardType;
    @SerializedName("CardTypeText")
    private String cardTypeText;
    /**
     * Each time value appears twice, as a Bson-suffixed string and a plain string. Both are stored
     * exactly as received, with no parsing here and no check that they agree.
     */
    @SerializedName("UseStartTimeBson")
    private String useStartTimeBson;
    @SerializedName("UseStartTime")
    private String useStartTime;
    @SerializedName("Days")
    private Integer days;
    @SerializedName("MinimumCharge")
    private Integer minimumCharge;
    @SerializedName("IsDaysLimit")
    private Boolean isDaysLimit;
    @SerializedName("ReceiveStartTimeBson")
    private String receiveStartTimeBson;
    @SerializedName("ReceiveStartTime")
    private String receiveStartTime;
    @SerializedName("ReceiveEndTimeBson")
    private String receiveEndTimeBson;
    @SerializedName("ReceiveEndTime")
    private String receiveEndTime;
    @SerializedName("IsReceive")
    private Boolean isReceive;
    @SerializedName("IsGrant")
    private Boolean isGrant;
    /**
     * Gson parses the nested goods into GoodsBean through the same SerializedName mapping used for
     * this class.
     */
    @SerializedName("Goods")
    private List<GoodsBean> goods;

    /**
     * Parses a JSON object string directly. Gson's syntax errors are unchecked and are not caught
     * here, and Gson returns null for null or empty input.
     */
    public static BusinessRedEnvelopeBean objectFromData(String str) {

        return new Gson().fromJson(str, BusinessRedEnvelopeBean.class);
    }

    /**
     * Reads the outer text as a JSONObject, takes the value under key as a string, and parses that
     * string. A nested object comes back as its JSON text. A missing key or malformed outer JSON
     * raises JSONException, which is logged and gives null; for example, asking for key "Data"
     * when it is absent returns null.
     */
    public static BusinessRedEnvelopeBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), BusinessRedEnvelopeBean.class);
        } catch (JSONException e) {
            // Printing the stack trace is the only handling, so the caller sees just the null
            // result.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The anonymous TypeToken subclass captures ArrayList<BusinessRedEnvelopeBean>, so Gson builds
     * typed elements rather than generic maps. The input must be a JSON array.
     */
    public static List<BusinessRedEnvelopeBean> arrayBusinessRedEnvelopeBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<BusinessRedEnvelopeBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Uses the same key lookup as objectFromData(str, key). On JSONException it returns a new
     * empty list instead of null, so callers can iterate on that path without a null check.
     */
    public static List<BusinessRedEnvelopeBean> arrayBusinessRedEnvelopeBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<BusinessRedEnvelopeBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getSurplus() {
        return surplus;
    }

    public void setSurplus(Integer surplus) {
        this.surplus = surplus;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getCardTypeText() {
        return cardTypeText;
    }

    public void setCardTypeText(String cardTypeText) {
        this.cardTypeText = cardTypeText;
    }

    public String getUseStartTimeBson() {
        return useStartTimeBson;
    }

    public void setUseStartTimeBson(String useStartTimeBson) {
        this.useStartTimeBson = useStartTimeBson;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public Integer getMinimumCharge() {
        return minimumCharge;
    }

    public void setMinimumCharge(Integer minimumCharge) {
        this.minimumCharge = minimumCharge;
    }

    public Boolean getIsDaysLimit() {
        return isDaysLimit;
    }

    public void setIsDaysLimit(Boolean isDaysLimit) {
        this.isDaysLimit = isDaysLimit;
    }

    public String getReceiveStartTimeBson() {
        return receiveStartTimeBson;
    }

    public void setReceiveStartTimeBson(String receiveStartTimeBson) {
        this.receiveStartTimeBson = receiveStartTimeBson;
    }

    public String getReceiveStartTime() {
        return receiveStartTime;
    }

    public void setReceiveStartTime(String receiveStartTime) {
        this.receiveStartTime = receiveStartTime;
    }

    public String getReceiveEndTimeBson() {
        return receiveEndTimeBson;
    }

    public void setReceiveEndTimeBson(String receiveEndTimeBson) {
        this.receiveEndTimeBson = receiveEndTimeBson;
    }

    public String getReceiveEndTime() {
        return receiveEndTime;
    }

    public void setReceiveEndTime(String receiveEndTime) {
        this.receiveEndTime = receiveEndTime;
    }

    public Boolean getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(Boolean isReceive) {
        this.isReceive = isReceive;
    }

    public Boolean getIsGrant() {
        return isGrant;
    }

    public void setIsGrant(Boolean isGrant) {
        this.isGrant = isGrant;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract that the Parcel constructor and readFromParcel follow. writeValue
     * tags each boxed value with its type so both null and non-null values come back, and
     * writeString handles null strings itself.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.cardName);
        dest.writeString(this.picture);
        dest.writeValue(this.amount);
        dest.writeValue(this.total);
        dest.writeValue(this.surplus);
        dest.writeValue(this.cardType);
        dest.writeString(this.cardTypeText);
        dest.writeString(this.useStartTimeBson);
        dest.writeString(this.useStartTime);
        dest.writeValue(this.days);
        dest.writeValue(this.minimumCharge);
        dest.writeValue(this.isDaysLimit);
        dest.writeString(this.receiveStartTimeBson);
        dest.writeString(this.receiveStartTime);
        dest.writeString(this.receiveEndTimeBson);
        dest.writeString(this.receiveEndTime);
        dest.writeValue(this.isReceive);
        dest.writeValue(this.isGrant);
        // writeList writes each GoodsBean through writeValue, which records the Parcelable's class
        // so readList can rebuild it. A null list is written as -1, which readList treats as no
        // elements, so null goods come back as an empty list.
        dest.writeList(this.goods);
    }

    /**
     * Overwrites every field of an existing instance from a parcel, in the same order as the
     * Parcel constructor. CREATOR does not call it, so changing only this method does not affect
     * normal unparcelling.
     */
    public void readFromParcel(Parcel source) {
        // Each cast must match the type writeValue recorded. A parcel written with a different
        // field order would throw ClassCastException here.
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.cardName = source.readString();
        this.picture = source.readString();
        this.amount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.total = (Integer) source.readValue(Integer.class.getClassLoader());
        this.surplus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.cardType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.cardTypeText = source.readString();
        this.useStartTimeBson = source.readString();
        this.useStartTime = source.readString();
        this.days = (Integer) source.readValue(Integer.class.getClassLoader());
        this.minimumCharge = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isDaysLimit = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.receiveStartTimeBson = source.readString();
        this.receiveStartTime = source.readString();
        this.receiveEndTimeBson = source.readString();
        this.receiveEndTime = source.readString();
        this.isReceive = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.isGrant = (Boolean) source.readValue(Boolean.class.getClassLoader());
        // A fresh list is needed because readList appends into the list it is given. The class
        // loader lets readList find GoodsBean.
        this.goods = new ArrayList<GoodsBean>();
        source.readList(this.goods, GoodsBean.class.getClassLoader());
    }

    /**
     * Gives Gson and hand-written code a way to create an empty instance.
     */
    public BusinessRedEnvelopeBean() {
    }

    /**
     * Called by CREATOR. It reads the twenty fields in writeToParcel's order and casts readValue
     * results back to Integer or Boolean.
     */
    protected BusinessRedEnvelopeBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardName = in.readString();
        this.picture = in.readString();
        this.amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.surplus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardTypeText = in.readString();
        this.useStartTimeBson = in.readString();
        this.useStartTime = in.readString();
        this.days = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minimumCharge = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isDaysLimit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.receiveStartTimeBson = in.readString();
        this.receiveStartTime = in.readString();
        this.receiveEndTimeBson = in.readString();
        this.receiveEndTime = in.readString();
        this.isReceive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isGrant = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.goods = new ArrayList<GoodsBean>();
        in.readList(this.goods, GoodsBean.class.getClassLoader());
    }

    /**
     * Android needs this static CREATOR field to rebuild single instances and arrays from a
     * parcel.
     */
    public static final Creator<BusinessRedEnvelopeBean> CREATOR = new Creator<BusinessRedEnvelopeBean>() {
        @Override
        public BusinessRedEnvelopeBean createFromParcel(Parcel source) {
            return new BusinessRedEnvelopeBean(source);
        }

        @Override
        public BusinessRedEnvelopeBean[] newArray(int size) {
            return new BusinessRedEnvelopeBean[size];
        }
    };

    /**
     * One goods entry inside an envelope, with its own Gson helpers and Parcelable support that
     * mirror the outer class. The same order contract holds across writeToParcel, readFromParcel
     * and the Parcel constructor, which handle id, name, picture and isSelect in that order.
     */
    public static class GoodsBean implements Parcelable {

        @SerializedName("Id")
        private Integer id;
        @SerializedName("Name")
        private String name;
        @SerializedName("Picture")
        private String picture;
        /**
         * Unlike the other keys, this one is lowercase, so the JSON must spell it isSelect
         * exactly.
         */
        @SerializedName("isSelect")
        private Boolean isSelect;

        public static GoodsBean objectFromData(String str) {

            return new Gson().fromJson(str, GoodsBean.class);
        }

        /**
         * Returns null on a missing key or malformed outer JSON, after logging the JSONException.
         */
        public static GoodsBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), GoodsBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<GoodsBean> arrayGoodsBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<GoodsBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Returns an empty list rather than null when the outer JSON or the key lookup fails.
         */
        public static List<GoodsBean> arrayGoodsBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<GoodsBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        /**
         * The accessors are named getSelect and setSelect, so bean tools that derive property
         * names from methods see select, not isSelect.
         */
        public Boolean getSelect() {
            return isSelect;
        }

        public void setSelect(Boolean select) {
            isSelect = select;
        }

        /**
         * writeValue keeps a null id or isSelect as null through the parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.id);
            dest.writeString(this.name);
            dest.writeString(this.picture);
            dest.writeValue(this.isSelect);
        }

        /**
         * Mirrors the Parcel constructor so an existing instance can be refilled. CREATOR does not
         * use it.
         */
        public void readFromParcel(Parcel source) {
            this.id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.name = source.readString();
            this.picture = source.readString();
            this.isSelect = (Boolean) source.readValue(Boolean.class.getClassLoader());
        }

        public GoodsBean() {
        }

        protected GoodsBean(Parcel in) {
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.name = in.readString();
            this.picture = in.readString();
            this.isSelect = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * When the outer readList rebuilds the goods list, it finds this CREATOR through
         * GoodsBean's class loader.
         */
        public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel source) {
                return new GoodsBean(source);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };
    }
}
