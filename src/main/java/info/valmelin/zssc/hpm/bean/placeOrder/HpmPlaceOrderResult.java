/*
 * Order-placement result passed between Android components as a Parcelable, made of eight String
 * values: code, order id, fee, price, pay amount and three PoString-related strings. The only
 * constructor reads from a Parcel, so instances are built through CREATOR, and the setters then
 * adjust fields. writeToParcel and that constructor share one fixed field order, and that shared
 * order is what lets a round trip restore every value.
 */
package info.valmelin.zssc.hpm.bean.placeOrder;

import android.os.Parcel;
import android.os.Parcelable;

public class HpmPlaceOrderResult implements Parcelable {

    private String Code;
    private String OrderId;
    private String Fee;
    private String Price;
    private String PayMoney;
    private String PoString;
    private String GetPoString;
    private String SwitchPoString;

    /**
     * Reads in the order Code, OrderId, Price, Fee, PoString, GetPoString, SwitchPoString,
     * PayMoney. This differs from the field declarations, where Fee comes before Price, but it
     * matches writeToParcel. Swapping any two reads would, for example, put the price into Fee.
     */
    protected HpmPlaceOrderResult(Parcel in) {
        Code = in.readString();
        OrderId = in.readString();
        Price = in.readString();
        Fee = in.readString();
        PoString = in.readString();
        GetPoString = in.readString();
        SwitchPoString = in.readString();
        PayMoney = in.readString();
    }

    public static final Creator<HpmPlaceOrderResult> CREATOR = new Creator<HpmPlaceOrderResult>() {
        @Override
        public HpmPlaceOrderResult createFromParcel(Parcel in) {
            return new HpmPlaceOrderResult(in);
        }

        @Override
        public HpmPlaceOrderResult[] newArray(int size) {
            return new HpmPlaceOrderResult[size];
        }
    };

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getFee() {
        return Fee;
    }

    public void setFee(String Fee) {
        this.Fee = Fee;
    }

    public String getPoString() {
        return PoString;
    }

    public void setPoString(String PoString) {
        this.PoString = PoString;
    }

    public String getGetPoString() {
        return GetPoString;
    }

    public void setGetPoString(String GetPoString) {
        this.GetPoString = GetPoString;
    }

    public String getSwitchPoString() {
        return SwitchPoString;
    }

    public void setSwitchPoString(String SwitchPoString) {
        this.SwitchPoString = SwitchPoString;
    }


    public String getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(String payMoney) {
        PayMoney = payMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must write exactly the sequence the Parcel constructor reads, so a new field has to be
        // added at the same position in both places. Null strings are allowed because writeString
        // and readString carry null through.
        parcel.writeString(Code);
        parcel.writeString(OrderId);
        parcel.writeString(Price);
        parcel.writeString(Fee);
        parcel.writeString(PoString);
        parcel.writeString(GetPoString);
        parcel.writeString(SwitchPoString);
        parcel.writeString(PayMoney);
    }
}
