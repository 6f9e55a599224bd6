/*
 * Holds one red-envelope card record read from JSON, with Gson filling each field from the
 * capitalised key named in its @SerializedName. Four static helpers parse either a whole JSON
 * string or the value stored under a given key, into one bean or into an ArrayList of beans. The
 * same thirteen fields can also be passed between Android components as a Parcelable.
 * writeToParcel writes them in a fixed order, and the Parcel constructor used by CREATOR and
 * readFromParcel read them back in that same order, so all three must change together whenever a
 * field is added, removed or moved.
 */
package info.valmelin.zssc.hpm.ui.card.redEnvelope;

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

public class HpmUserRedEnvelopeBean implements Parcelable {

    /**
     * Integer rather than int, so a key absent from the JSON leaves the field null instead of 0;
     * the parcel code carries that null through writeValue and readValue.
     */
    @SerializedName("Id")
    private Integer id;
    @SerializedName("CardId")
    private Integer cardId;
    @SerializedName("Name")
    private String name;
    @SerializedName("Amount")
    private Integer amount;
    @SerializedName("Balance")
    private Integer balance;
    @SerializedName("CardType")
    private Integer cardType;
    @SerializedName("CardTypeText")
    private String cardTypeText;
    @SerializedName("Picture")
    private String picture;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("MinimumCharge")
    private Integer minimumCharge;
    @SerializedName("BusinessId")
    private Integer businessId;
    @SerializedName("BusinessName")
    private String businessName;
    @SerializedName("BusinessImg")
    private String businessImg;

    /**
     * 将json字符串转换成实体
     */
    public static HpmUserRedEnvelopeBean objectFromData(String str) {

        // A fresh Gson parses the whole string; Gson returns null for a null or empty string, and
        // malformed JSON throws an unchecked exception that is not caught here.
        return new Gson().fromJson(str, HpmUserRedEnvelopeBean.class);
    }

    /**
     * 将带键的json字符串转换成实体
     */
    public static HpmUserRedEnvelopeBean objectFromData(String str, String key) {

        try {
            // getString throws JSONException when the key is missing, which sends control to the
            // catch and then to the null return below.
            JSONObject jsonObject = new JSONObject(str);
            // For an object value, getString hands back its JSON text, which Gson then parses; for
            // example {"data":{"Id":3}} with key "data" yields a bean whose id is 3.
            return new Gson().fromJson(jsonObject.getString(key), HpmUserRedEnvelopeBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null is the result for unparsable outer JSON or a missing key, so callers must check
        // before use.
        return null;
    }

    /**
     * 将json字符串转成集合
     */
    public static List<HpmUserRedEnvelopeBean> arrayHpmUserRedEnvelopeBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic type
        // ArrayList<HpmUserRedEnvelopeBean>, so Gson builds each element as this bean rather than
        // as a generic map.
        Type listType = new TypeToken<ArrayList<HpmUserRedEnvelopeBean>>() {
        }.getType();

        // As with the single-object helper, an empty string gives null here, not an empty list.
        return new Gson().fromJson(str, listType);
    }

    /**
     * 将带键的json字符串转成集合
     */
    public static List<HpmUserRedEnvelopeBean> arrayHpmUserRedEnvelopeBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmUserRedEnvelopeBean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException this overload returns an empty list, whereas the single-object keyed
        // overload returns null.
        return new ArrayList<>();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCardId() {
        return cardId;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getMinimumCharge() {
        return minimumCharge;
    }

    public void setMinimumCharge(Integer minimumCharge) {
        this.minimumCharge = minimumCharge;
    }

    public Integer getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Integer businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessImg() {
        return businessImg;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each Integer with its type and accepts null; writeString likewise
        // carries null strings, so every field survives the round trip as it was.
        dest.writeValue(this.id);
        dest.writeValue(this.cardId);
        dest.writeString(this.name);
        dest.writeValue(this.amount);
        dest.writeValue(this.balance);
        dest.writeValue(this.cardType);
        dest.writeString(this.cardTypeText);
        dest.writeString(this.picture);
        dest.writeString(this.endTime);
        dest.writeValue(this.minimumCharge);
        dest.writeValue(this.businessId);
        dest.writeString(this.businessName);
        dest.writeString(this.businessImg);
    }

    public void readFromParcel(Parcel source) {
        // Refills an existing instance, reading in exactly the order writeToParcel wrote; any
        // mismatch would shift every later field.
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.cardId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.name = source.readString();
        this.amount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.balance = (Integer) source.readValue(Integer.class.getClassLoader());
        this.cardType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.cardTypeText = source.readString();
        this.picture = source.readString();
        this.endTime = source.readString();
        this.minimumCharge = (Integer) source.readValue(Integer.class.getClassLoader());
        this.businessId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.businessName = source.readString();
        this.businessImg = source.readString();
    }

    public HpmUserRedEnvelopeBean() {
    }

    /**
     * Same read order as writeToParcel and readFromParcel; CREATOR calls this to rebuild the bean
     * on the receiving side.
     */
    protected HpmUserRedEnvelopeBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.balance = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardTypeText = in.readString();
        this.picture = in.readString();
        this.endTime = in.readString();
        this.minimumCharge = (Integer) in.readValue(Integer.class.getClassLoader());
        this.businessId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.businessName = in.readString();
        this.businessImg = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild single beans and arrays of beans
     * from a Parcel.
     */
    public static final Parcelable.Creator<HpmUserRedEnvelopeBean> CREATOR = new Parcelable.Creator<HpmUserRedEnvelopeBean>() {
        @Override
        public HpmUserRedEnvelopeBean createFromParcel(Parcel source) {
            return new HpmUserRedEnvelopeBean(source);
        }

        @Override
        public HpmUserRedEnvelopeBean[] newArray(int size) {
            return new HpmUserRedEnvelopeBean[size];
        }
    };
}
