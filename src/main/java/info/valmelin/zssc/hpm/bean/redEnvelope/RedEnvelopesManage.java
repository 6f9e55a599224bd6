/*
 * Holds one red envelope as set up for management, with every amount, count and time kept as a
 * String plus a days-limit flag. It travels through a Parcel by turning itself into a single JSON
 * string with Gson and back again. For that reason writeToParcel and CREATOR must keep the same
 * format.
 */
package info.valmelin.zssc.hpm.bean.redEnvelope;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Parcelable.
 */
public class RedEnvelopesManage implements Parcelable {

    private String Amount;
    private String CardName;
    private String Total;
    private String MinimumCharge;
    private String Days;
    private String ReceiveEndTime;
    private String ReceiveStartTime;
    private String UseStartTime;
    private boolean IsDaysLimit;
    private String Id;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        this.Amount = amount;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String cardName) {
        this.CardName = cardName;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        this.Total = total;
    }

    public String getMinimumCharge() {
        return MinimumCharge;
    }

    public void setMinimumCharge(String minimumCharge) {
        this.MinimumCharge = minimumCharge;
    }

    public String getDays() {
        return Days;
    }

    public void setDays(String days) {
        this.Days = days;
    }

    public String getReceiveEndTime() {
        return ReceiveEndTime;
    }

    public void setReceiveEndTime(String receiveEndTime) {
        this.ReceiveEndTime = receiveEndTime;
    }

    public String getReceiveStartTime() {
        return ReceiveStartTime;
    }

    public void setReceiveStartTime(String receiveStartTime) {
        this.ReceiveStartTime = receiveStartTime;
    }

    public String getUseStartTime() {
        return UseStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.UseStartTime = useStartTime;
    }

    public boolean isIsDaysLimit() {
        return IsDaysLimit;
    }

    public void setIsDaysLimit(boolean isDaysLimit) {
        this.IsDaysLimit = isDaysLimit;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public RedEnvelopesManage() {
    }


    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson skips static fields, so CREATOR is not written. By default it also omits null
        // fields, and those come back null anyway: a bean whose only set field is Amount "10"
        // travels as {"Amount":"10"}.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild the object, so
     * renaming it breaks unparcelling.
     */
    public static final Creator<RedEnvelopesManage> CREATOR = new Creator<RedEnvelopesManage>() {
        @Override
        public RedEnvelopesManage createFromParcel(Parcel in) {
            // Reads the one string that writeToParcel wrote and parses it into a new instance;
            // reading from any other position of the parcel would get the wrong string.
            return new Gson().fromJson(in.readString(), RedEnvelopesManage.class);
        }

        @Override
        public RedEnvelopesManage[] newArray(int size) {
            return new RedEnvelopesManage[size];
        }
    };

}
