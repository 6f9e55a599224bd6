/*
 * Links one goods item to its printers and travels between Android components as a Parcelable. Its
 * fields are package-private and are filled by setters or restored from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must keep the same order: printerSettingId, goodsName,
 * goodsId, printerNames, printerIps. Each of the two nullable Integers sits behind a one-byte null
 * marker, so null survives a round trip instead of turning into 0.
 */
package info.valmelin.zssc.hpm.bean.printer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HpmGoodsBindPrinterBean implements Parcelable {
    Integer printerSettingId;
    String goodsName;
    Integer goodsId;
    /**
     * Names and IPs are kept as two separate lists, and nothing in this class ties their sizes or
     * positions together.
     */
    List<String> printerNames;
    List<String> printerIps;

    public HpmGoodsBindPrinterBean() {
    }

    protected HpmGoodsBindPrinterBean(Parcel in) {
        // A 0 byte means the writer saw null and wrote no int after it. Any other byte means an
        // int follows, so the marker must be read before the value.
        if (in.readByte() == 0) {
            printerSettingId = null;
        } else {
            printerSettingId = in.readInt();
        }
        goodsName = in.readString();
        if (in.readByte() == 0) {
            goodsId = null;
        } else {
            goodsId = in.readInt();
        }
        // createStringArrayList returns null when writeStringList was given null, so null lists
        // also come back as null.
        printerNames = in.createStringArrayList();
        printerIps = in.createStringArrayList();
    }

    public Integer getPrinterSettingId() {
        return printerSettingId;
    }

    public void setPrinterSettingId(Integer printerSettingId) {
        this.printerSettingId = printerSettingId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public List<String> getPrinterNames() {
        return printerNames;
    }

    public void setPrinterNames(List<String> printerNames) {
        this.printerNames = printerNames;
    }

    public List<String> getPrinterIps() {
        return printerIps;
    }

    public void setPrinterIps(List<String> printerIps) {
        this.printerIps = printerIps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (printerSettingId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(printerSettingId);
        }
        parcel.writeString(goodsName);
        if (goodsId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(goodsId);
        }
        parcel.writeStringList(printerNames);
        parcel.writeStringList(printerIps);
    }

    public static final Creator<HpmGoodsBindPrinterBean> CREATOR = new Creator<HpmGoodsBindPrinterBean>() {
        @Override
        public HpmGoodsBindPrinterBean createFromParcel(Parcel in) {
            return new HpmGoodsBindPrinterBean(in);
        }

        @Override
        public HpmGoodsBindPrinterBean[] newArray(int size) {
            return new HpmGoodsBindPrinterBean[size];
        }
    };
}
