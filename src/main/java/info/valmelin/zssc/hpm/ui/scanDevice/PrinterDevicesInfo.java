package info.valmelin.zssc.hpm.ui.scanDevice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Printer devices info.
 */
public class PrinterDevicesInfo implements Parcelable {
    /**
     * 打印机连接地址(IP/蓝牙地址)
     */
    private String PrintAddress = "";
    /**
     * 打印设备名字
     */
    private String PrintName = "";
    /**
     * 设备是否已经链接 true,表示已经链接,false,表示未链接
     */
    private volatile Boolean isConnect = false;
    /**
     * 该设备下所有商品类型id
     */
    private List<String> GoodsClassIds = new ArrayList<>();
    /**
     * 该设备下商品类型名字集合
     */
    private String GoodsClassName = "";
    /**
     * 断开链接后重新连接的次数
     */
    private Integer reconnectionNumber = 1;
    /**
     * 设备是否选择使用
     */
    private Boolean isSelect = false;


    public PrinterDevicesInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change in one must be matched
     * here and in readFromParcel, or every later field is read from the wrong slot.
     */
    protected PrinterDevicesInfo(Parcel in) {
        PrintAddress = in.readString();
        PrintName = in.readString();
        // readValue and writeValue carry a type tag, so a null Boolean or Integer survives the
        // round trip.
        isConnect = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Yields null when a null list was written, so this field can be null after unparcelling
        // even though it starts as an empty list.
        GoodsClassIds = in.createStringArrayList();
        GoodsClassName = in.readString();
        reconnectionNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        isSelect = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Gets print address.
     *
     * @return the print address
     */
    public String getPrintAddress() {
        return PrintAddress;
    }

    /**
     * Sets print address.
     *
     * @param printAddress the print address
     */
    public void setPrintAddress(String printAddress) {
        PrintAddress = printAddress;
    }

    /**
     * Gets print name.
     *
     * @return the print name
     */
    public String getPrintName() {
        return PrintName;
    }

    /**
     * Sets print name.
     *
     * @param printName the print name
     */
    public void setPrintName(String printName) {
        PrintName = printName;
    }

    /**
     * Gets connect.
     *
     * @return the connect
     */
    public Boolean getConnect() {
        // The field is volatile, so a value set on another thread is seen here without locking.
        // The result is boxed and may be null.
        return isConnect;
    }

    /**
     * Sets connect.
     *
     * @param connect the connect
     */
    public void setConnect(Boolean connect) {
        isConnect = connect;
    }

    /**
     * Gets goods class ids.
     *
     * @return the goods class ids
     */
    public List<String> getGoodsClassIds() {
        return GoodsClassIds;
    }

    /**
     * Sets goods class ids.
     *
     * @param goodsClassIds the goods class ids
     */
    public void setGoodsClassIds(List<String> goodsClassIds) {
        GoodsClassIds = goodsClassIds;
    }

    /**
     * Gets goods class name.
     *
     * @return the goods class name
     */
    public String getGoodsClassName() {
        return GoodsClassName;
    }

    /**
     * Sets goods class name.
     *
     * @param goodsClassName the goods class name
     */
    public void setGoodsClassName(String goodsClassName) {
        GoodsClassName = goodsClassName;
    }

    /**
     * Gets reconnection number.
     *
     * @return the reconnection number
     */
    public Integer getReconnectionNumber() {
        return reconnectionNumber;
    }

    /**
     * Sets reconnection number.
     *
     * @param reconnectionNumber the reconnection number
     */
    public void setReconnectionNumber(Integer reconnectionNumber) {
        this.reconnectionNumber = reconnectionNumber;
    }

    /**
     * Gets select.
     *
     * @return the select
     */
    public Boolean getSelect() {
        return isSelect;
    }

    /**
     * Sets select.
     *
     * @param select the select
     */
    public void setSelect(Boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout shared with the Parcel constructor and readFromParcel.
        dest.writeString(PrintAddress);
        dest.writeString(PrintName);
        dest.writeValue(isConnect);
        dest.writeStringList(GoodsClassIds);
        dest.writeString(GoodsClassName);
        dest.writeValue(reconnectionNumber);
        dest.writeValue(isSelect);
    }

    /**
     * Read from parcel.
     *
     * @param source the source
     */
    public void readFromParcel(Parcel source) {
        // Overwrites this instance in place, using the same field order as the Parcel constructor.
        PrintAddress = source.readString();
        PrintName = source.readString();
        isConnect = (Boolean) source.readValue(Boolean.class.getClassLoader());
        GoodsClassIds = source.createStringArrayList();
        GoodsClassName = source.readString();
        reconnectionNumber = (Integer) source.readValue(Integer.class.getClassLoader());
        isSelect = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    /**
     * The constant CREATOR.
     */
    public static final Creator<PrinterDevicesInfo> CREATOR = new Creator<PrinterDevicesInfo>() {
        @Override
        public PrinterDevicesInfo createFromParcel(Parcel source) {
            return new PrinterDevicesInfo(source);
        }

        @Override
        public PrinterDevicesInfo[] newArray(int size) {
            // Every slot starts as null.
            return new PrinterDevicesInfo[size];
        }
    };
}
