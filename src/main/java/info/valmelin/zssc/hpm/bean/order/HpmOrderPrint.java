/*
 * Holds order details (business, payment, price, buyer contact and goods) and flattens them into
 * an Android Parcel as a Parcelable. Every field but Goods is a String, including Price.
 * writeToParcel and the Parcel constructor must handle the fields in one fixed order, since a
 * Parcel stores values by position, not by name.
 */
package info.valmelin.zssc.hpm.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HpmOrderPrint  implements Parcelable{

    private String BusinessName;
    private String OrderId;
    private String PaymentTypeText;
    private String PaymentTime;
    private String Price;
    private String UserAddress;
    private String UserName;
    private String UserPhone;
    private List<HpmOrderDetailBean.GoodsBean> Goods;

    public HpmOrderPrint() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping two reads would put each string in
     * the wrong field without any error.
     */
    protected HpmOrderPrint(Parcel in) {
        BusinessName = in.readString();
        OrderId = in.readString();
        PaymentTypeText = in.readString();
        PaymentTime = in.readString();
        Price = in.readString();
        UserAddress = in.readString();
        UserName = in.readString();
        UserPhone = in.readString();
        // Needs HpmOrderDetailBean.GoodsBean to be Parcelable with its own CREATOR; a list written
        // as null comes back null.
        Goods = in.createTypedArrayList(HpmOrderDetailBean.GoodsBean.CREATOR);
    }


    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String BusinessName) {
        this.BusinessName = BusinessName;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getPaymentTypeText() {
        return PaymentTypeText;
    }

    public void setPaymentTypeText(String PaymentTypeText) {
        this.PaymentTypeText = PaymentTypeText;
    }

    public String getPaymentTime() {
        return PaymentTime;
    }

    public void setPaymentTime(String PaymentTime) {
        this.PaymentTime = PaymentTime;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getUserAddress() {
        return UserAddress;
    }

    public void setUserAddress(String UserAddress) {
        this.UserAddress = UserAddress;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public List<HpmOrderDetailBean.GoodsBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<HpmOrderDetailBean.GoodsBean> Goods) {
        this.Goods = Goods;
    }

    /**
     * Parcel finds this static CREATOR to rebuild instances; newArray only sizes an array of
     * nulls.
     */
    public static final Creator<HpmOrderPrint> CREATOR = new Creator<HpmOrderPrint>() {
        @Override
        public HpmOrderPrint createFromParcel(Parcel in) {
            return new HpmOrderPrint(in);
        }

        @Override
        public HpmOrderPrint[] newArray(int size) {
            return new HpmOrderPrint[size];
        }
    };

    /**
     * A value of 0 marks that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight strings, then Goods; null strings come back as null. A new field must go in
     * here and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(BusinessName);
        parcel.writeString(OrderId);
        parcel.writeString(PaymentTypeText);
        parcel.writeString(PaymentTime);
        parcel.writeString(Price);
        parcel.writeString(UserAddress);
        parcel.writeString(UserName);
        parcel.writeString(UserPhone);
        parcel.writeTypedList(Goods);
    }

}
