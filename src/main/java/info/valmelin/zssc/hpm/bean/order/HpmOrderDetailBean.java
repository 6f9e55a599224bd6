/*
 * Holds one order's detail as the server sends it: status, goods lines, money amounts, payment,
 * address, shop, buyer, delivery, card and after-sale record, each nested part as a static inner
 * class. The whole tree moves between screens as one Gson JSON string in the parcel.
 * objectFromData parses the same shape straight from a server reply. GoodsBean is Parcelable on
 * its own in the same way, so a single goods line can travel without its order. The nested beans
 * need no Parcelable code because Gson writes and reads them as part of the parent's JSON.
 */
package info.valmelin.zssc.hpm.bean.order;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Parcelable.
 */
public class HpmOrderDetailBean implements Parcelable {

    /**
     * Primitive int, so a missing key reads as 0 and cannot be told apart from absent. StatusText
     * is a separate String from the server, and nothing here derives one from the other.
     */
    private int Status;
    private String StatusText;
    /**
     * Gson builds each element as GoodsBean from the declared generic type. The list is null, not
     * empty, when the key is absent, so loops need a null check.
     */
    private List<HpmOrderDetailBean.GoodsBean> Goods;
    private String Id;
    /**
     * Total is a String while Freight, BoxPrice and TotalCost are boxed Integers. The Integers are
     * null when absent, and Gson rejects fractional JSON numbers such as 3.5 for them with a
     * JsonSyntaxException.
     */
    private String Total;
    /**
     * Payment, Address, Business, Buyer, Card, Delivery and AfterSale are null when the server
     * omits them, so check each getter's result for null before use.
     */
    private PaymentBean Payment;
    private Integer Freight;
    private AddressBean Address;
    private BusinessBean Business;
    private BuyerBean Buyer;
    private String Code;
    /**
     * OrderTime and CompleteDeliveryTime are kept as the server's text, and nothing in this class
     * parses them.
     */
    private String OrderTime;
    private boolean IsComment;
    private String CompleteDeliveryTime;
    /**
     * OrderType is an int that reads 0 when absent, with OrderTypeText as a separate String.
     * Client is itself a String with its own ClientText.
     */
    private int OrderType;
    private String OrderTypeText;
    private String Client;
    private String ClientText;
    /**
     * PickUp and IsComment are primitives and read false when the key is missing.
     */
    private boolean PickUp;
    private String Remark;
    private Integer BoxPrice;
    private CardBean Card;
    private Integer TotalCost;
    private DeliveryBean Delivery;
    /**
     * The numbers are kept in the order the server sends them. Nothing here checks the list's
     * size, so index access needs a bound check and a null check.
     */
    private List<Double> Coordinate;
    private AfterSaleBean AfterSale;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        this.StatusText = statusText;
    }

    public List<HpmOrderDetailBean.GoodsBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<HpmOrderDetailBean.GoodsBean> goods) {
        this.Goods = goods;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        this.Total = total;
    }

    public PaymentBean getPayment() {
        return Payment;
    }

    public void setPayment(PaymentBean payment) {
        this.Payment = payment;
    }

    public Integer getFreight() {
        return Freight;
    }

    public void setFreight(Integer freight) {
        this.Freight = freight;
    }

    public AddressBean getAddress() {
        return Address;
    }

    public void setAddress(AddressBean address) {
        this.Address = address;
    }

    public BusinessBean getBusiness() {
        return Business;
    }

    public void setBusiness(BusinessBean business) {
        this.Business = business;
    }

    public BuyerBean getBuyer() {
        return Buyer;
    }

    public void setBuyer(BuyerBean buyer) {
        this.Buyer = buyer;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        this.OrderTime = orderTime;
    }

    public boolean getIsComment() {
        return IsComment;
    }

    public void setIsComment(boolean isComment) {
        this.IsComment = isComment;
    }

    public String getCompleteDeliveryTime() {
        return CompleteDeliveryTime;
    }

    public void setCompleteDeliveryTime(String completeDeliveryTime) {
        this.CompleteDeliveryTime = completeDeliveryTime;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        this.OrderType = orderType;
    }

    public String getOrderTypeText() {
        return OrderTypeText;
    }

    public void setOrderTypeText(String orderTypeText) {
        this.OrderTypeText = orderTypeText;
    }

    public String getClient() {
        return Client;
    }

    public void setClient(String client) {
        this.Client = client;
    }

    public String getClientText() {
        return ClientText;
    }

    public void setClientText(String clientText) {
        this.ClientText = clientText;
    }

    public boolean getPickUp() {
        return PickUp;
    }

    public void setPickUp(boolean pickUp) {
        this.PickUp = pickUp;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public Integer getBoxPrice() {
        return BoxPrice;
    }

    public void setBoxPrice(Integer boxPrice) {
        this.BoxPrice = boxPrice;
    }

    public CardBean getCard() {
        return Card;
    }

    public void setCard(CardBean card) {
        this.Card = card;
    }

    public Integer getTotalCost() {
        return TotalCost;
    }

    public void setTotalCost(Integer totalCost) {
        this.TotalCost = totalCost;
    }

    public DeliveryBean getDelivery() {
        return Delivery;
    }

    public void setDelivery(DeliveryBean delivery) {
        this.Delivery = delivery;
    }

    public List<Double> getCoordinate() {
        return Coordinate;
    }

    public void setCoordinate(List<Double> coordinate) {
        this.Coordinate = coordinate;
    }

    public AfterSaleBean getAfterSale() {
        return AfterSale;
    }

    public void setAfterSale(AfterSaleBean afterSale) {
        this.AfterSale = afterSale;
    }

    public HpmOrderDetailBean() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a string.
        return 0;
    }

    /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One JSON string carries every nested bean. By default Gson leaves out null fields and
        // skips the static CREATOR, so nulls come back null and primitives keep their values.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<HpmOrderDetailBean> CREATOR = new Creator<HpmOrderDetailBean>() {
        @Override
        public HpmOrderDetailBean createFromParcel(Parcel in) {
            // Must read the single string written by writeToParcel. Nested objects that were null
            // stay null.
            return new Gson().fromJson(in.readString(), HpmOrderDetailBean.class);
        }

        @Override
        public HpmOrderDetailBean[] newArray(int size) {
            // Returns an array of nulls for the parcel framework to fill.
            return new HpmOrderDetailBean[size];
        }
    };

    public static HpmOrderDetailBean objectFromData(String str) {
        // Performs the same parse as createFromParcel, but from a raw server string. It returns
        // null for null input and throws a JsonSyntaxException for malformed JSON.
        return new Gson().fromJson(str, HpmOrderDetailBean.class);
    }

    /**
     * Static, so Gson can create it without an outer instance, and the same holds for each nested
     * bean below.
     */
    public static class PaymentBean {
        private String PaymentTime;
        private String PaymentTypeText;
        /**
         * Boxed, so null when absent. PaymentType and PaymentTypeText are both Strings kept as
         * sent.
         */
        private Integer Price;
        private String PaymentType;
        /**
         * Reads false when the key is missing, the same as an explicit false.
         */
        private boolean IsPaymentStatus;
        private String PaymentCode;

        public String getPaymentTime() {
            return PaymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.PaymentTime = paymentTime;
        }

        public String getPaymentTypeText() {
            return PaymentTypeText;
        }

        public void setPaymentTypeText(String paymentTypeText) {
            this.PaymentTypeText = paymentTypeText;
        }

        public Integer getPrice() {
            return Price;
        }

        public void setPrice(Integer price) {
            this.Price = price;
        }

        public String getPaymentType() {
            return PaymentType;
        }

        public void setPaymentType(String paymentType) {
            this.PaymentType = paymentType;
        }

        public boolean getIsPaymentStatus() {
            return IsPaymentStatus;
        }

        public void setIsPaymentStatus(boolean isPaymentStatus) {
            this.IsPaymentStatus = isPaymentStatus;
        }

        public String getPaymentCode() {
            return PaymentCode;
        }

        public void setPaymentCode(String paymentCode) {
            this.PaymentCode = paymentCode;
        }

    }

    /**
     * Holds the order's delivery address and contact, all Strings as sent, with Area beside
     * Province and City.
     */
    public static class AddressBean {
        private String Address;
        private String Name;
        private String Phone;
        private String Province;
        private String City;
        private String Area;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            this.Phone = phone;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String province) {
            this.Province = province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            this.City = city;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String area) {
            this.Area = area;
        }

    }

    public static class BusinessBean {
        private String Name;
        private String Id;
        private String Phone;
        /**
         * The numbers are kept in the server's order with no size check, like Coordinate on the
         * order.
         */
        private List<Double> Point;
        /**
         * Null when absent, while an empty JSON array gives an empty list, so check both before
         * reading index 0.
         */
        private List<String> Images;
        private String Address;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            this.Phone = phone;
        }

        public List<Double> getPoint() {
            return Point;
        }

        public void setPoint(List<Double> point) {
            this.Point = point;
        }

        public List<String> getImages() {
            return Images;
        }

        public void setImages(List<String> images) {
            this.Images = images;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

    }

    /**
     * Holds the buyer's name, id and Portrait string as sent.
     */
    public static class BuyerBean {
        private String Name;
        private String Id;
        private String Portrait;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getPortrait() {
            return Portrait;
        }

        public void setPortrait(String portrait) {
            this.Portrait = portrait;
        }

    }

    /**
     * Holds only a boxed Price, which is null when absent, so unboxing needs a null check.
     */
    public static class CardBean {
        private Integer Price;

        public Integer getPrice() {
            return Price;
        }

        public void setPrice(Integer price) {
            this.Price = price;
        }

    }

    /**
     * State is an int that reads 0 when missing. ShipId and ShipNo are Strings kept as sent.
     */
    public static class DeliveryBean {
        private String ShipId;
        private int State;
        private String ShipNo;

        public String getShipId() {
            return ShipId;
        }

        public void setShipId(String shipId) {
            this.ShipId = shipId;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            this.State = state;
        }

        public String getShipNo() {
            return ShipNo;
        }

        public void setShipNo(String shipNo) {
            this.ShipNo = shipNo;
        }

    }

    /**
     * Holds only an id. The whole bean is null on the order when the server sends no AfterSale
     * object.
     */
    public static class AfterSaleBean {
        private String Id;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

    }

    /**
     * Parcelable through the same JSON-string scheme as the order, so it can be passed alone with
     * its GrouponRule inside its JSON.
     */
    public static class GoodsBean implements Parcelable {
        private String Name;
        private String Picture;
        /**
         * Boxed Integer, so null when absent, and a fractional JSON number fails to parse.
         */
        private Integer Price;
        /**
         * Count is a primitive int that reads 0 when absent, while Num is a String kept as sent.
         * Nothing here links the two.
         */
        private int Count;
        private String SpecName;
        private String Remark;
        private String Num;
        private String GrouponContent;
        /**
         * Null when the server sends no rule object for this line.
         */
        private HpmOrderDetailBean.GrouponRuleBean GrouponRule;
        private String Id;
        /**
         * Read from the line's own JSON. Nothing here fills it from the parent order's Id.
         */
        private String OrderId;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String picture) {
            this.Picture = picture;
        }

        public Integer getPrice() {
            return Price;
        }

        public void setPrice(Integer price) {
            this.Price = price;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            this.Count = count;
        }

        public String getSpecName() {
            return SpecName;
        }

        public void setSpecName(String specName) {
            this.SpecName = specName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            this.Remark = remark;
        }

        public String getNum() {
            return Num;
        }

        public void setNum(String num) {
            this.Num = num;
        }

        public String getGrouponContent() {
            return GrouponContent;
        }

        public void setGrouponContent(String grouponContent) {
            this.GrouponContent = grouponContent;
        }

        public HpmOrderDetailBean.GrouponRuleBean getGrouponRule() {
            return GrouponRule;
        }

        public void setGrouponRule(HpmOrderDetailBean.GrouponRuleBean grouponRule) {
            this.GrouponRule = grouponRule;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            this.OrderId = orderId;
        }

        public GoodsBean() {
        }


        @Override
        public int describeContents() {
            // Returns 0 because only a string goes into the parcel.
            return 0;
        }

        /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only this line's JSON, not the order around it.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel in) {
                // Must read the one string written by writeToParcel above.
                return new Gson().fromJson(in.readString(), GoodsBean.class);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                // Returns an array of nulls for the parcel framework to fill.
                return new GoodsBean[size];
            }
        };

    }

    /**
     * Holds a groupon rule's sale and use windows and its rule text. Each start and end time
     * appears both as plain text and as a Utc text, and nothing here converts between them.
     */
    public static class GrouponRuleBean {
        private String StartTimeUtc;
        private String StartTime;
        private String EndTimeUtc;
        private String EndTime;
        private String UseStartTime;
        private String UseEndTime;
        /**
         * Free text as sent, not parsed here.
         */
        private String Rule;
        /**
         * Reads false when the key is missing, so absent and explicit false look the same.
         */
        private boolean IsHolidayUsed;

        public String getStartTimeUtc() {
            return StartTimeUtc;
        }

        public void setStartTimeUtc(String startTimeUtc) {
            this.StartTimeUtc = startTimeUtc;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            this.StartTime = startTime;
        }

        public String getEndTimeUtc() {
            return EndTimeUtc;
        }

        public void setEndTimeUtc(String endTimeUtc) {
            this.EndTimeUtc = endTimeUtc;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            this.EndTime = endTime;
        }

        public String getUseStartTime() {
            return UseStartTime;
        }

        public void setUseStartTime(String useStartTime) {
            this.UseStartTime = useStartTime;
        }

        public String getUseEndTime() {
            return UseEndTime;
        }

        public void setUseEndTime(String useEndTime) {
            this.UseEndTime = useEndTime;
        }

        public String getRule() {
            return Rule;
        }

        public void setRule(String rule) {
            this.Rule = rule;
        }

        public boolean getIsHolidayUsed() {
            return IsHolidayUsed;
        }

        public void setIsHolidayUsed(boolean isHolidayUsed) {
            this.IsHolidayUsed = isHolidayUsed;
        }

    }

}
