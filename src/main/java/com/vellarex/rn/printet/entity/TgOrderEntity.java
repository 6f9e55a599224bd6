/*
 * Holds one order as a tree of plain data holders: the order itself plus nested holders for the
 * shop, the buyer, the address, the payment, the delivery, an after-sale record and the goods
 * lines, all with getters and setters. Each Parcelable class flattens its fields into an Android
 * Parcel in writeToParcel and rebuilds them in a Parcel constructor reached through its CREATOR
 * field. The order's writeToParcel hands the nested holders to writeParcelable and writeTypedList,
 * so one call on the order writes them all in turn. A Parcel stores no field names, so each
 * constructor must read exactly the types and sequence that the matching writeToParcel wrote.
 * RefundBean is a plain holder with no Parcel code.
 */
package com.vellarex.rn.printet.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An order whose money and time values are kept mostly as strings. Time values come in pairs, a
 * plain one and a Utc-suffixed twin. Status, OrderType and Client each sit beside a matching
 * ...Text string. Both halves of each pair are set independently, and nothing here keeps them
 * consistent.
 */
public class TgOrderEntity implements Parcelable {

    private String Id;
    private String Code;
    private String OrderTimeUtc;
    private String OrderTime;
    private String Total;
    /**
     * Freight is an int while Total is a String; nothing in this class converts between them or
     * adds one to the other.
     */
    private int Freight;
    private String Point;//收货地址坐标
    private AddressBean Address;
    private int Status;//订单状态
    private String StatusText;
    private boolean IsComment;
    private AfterSaleBean AfterSale;
    private BusinessBean Business;
    private BuyerBean Buyer;
    private PaymentBean Payment;
    private DeliveryBean Delivery;
    private String GetPoint;//配送员当前坐标
    private String CompleteDeliveryTimeUtc;
    private String CompleteDeliveryTime;
    private int OrderType;//订单类型
    private String OrderTypeText;
    private String Client;//订单来源客户端
    private String ClientText;
    private boolean PickUp;//是否自提
    private String Remark;    //备注
    /**
     * May be null: writeTypedList and createTypedArrayList carry a null list back as null and an
     * empty list back as an empty list.
     */
    private List<GoodsBean> Goods;

    private List<Double> Coordinate;

    /**
     * Leaves every reference field null, every number 0 and every flag false; callers fill it in
     * through the setters.
     */
    public TgOrderEntity() {
    }


    /**
     * Rebuilds an order from a Parcel positioned where writeToParcel began. Each read consumes
     * exactly the bytes of one write, so adding, dropping or moving a read here without the same
     * change in writeToParcel shifts every later field. For example, swapping Freight and Point
     * would read an int out of string data and misalign everything after it.
     */
    protected TgOrderEntity(Parcel in) {
        Id = in.readString();
        Code = in.readString();
        OrderTimeUtc = in.readString();
        OrderTime = in.readString();
        Total = in.readString();
        Freight = in.readInt();
        Point = in.readString();
        // readParcelable first reads the class name that writeParcelable stored, then uses this
        // class loader to find that class's CREATOR. A null written on the other side comes back
        // as null.
        Address = in.readParcelable(AddressBean.class.getClassLoader());
        Status = in.readInt();
        StatusText = in.readString();
        // Booleans travel as one byte. writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        IsComment = in.readByte() != 0;
        AfterSale = in.readParcelable(AfterSaleBean.class.getClassLoader());
        Business = in.readParcelable(BusinessBean.class.getClassLoader());
        Buyer = in.readParcelable(BuyerBean.class.getClassLoader());
        Payment = in.readParcelable(PaymentBean.class.getClassLoader());
        Delivery = in.readParcelable(DeliveryBean.class.getClassLoader());
        GetPoint = in.readString();
        CompleteDeliveryTimeUtc = in.readString();
        CompleteDeliveryTime = in.readString();
        OrderType = in.readInt();
        OrderTypeText = in.readString();
        Client = in.readString();
        ClientText = in.readString();
        PickUp = in.readByte() != 0;
        Remark = in.readString();
        // writeTypedList stores no class names, so the element type is fixed here by passing
        // GoodsBean.CREATOR; the list comes back as an ArrayList.
        Goods = in.createTypedArrayList(GoodsBean.CREATOR);
    }

    /**
     * Flattens the order in the same sequence the Parcel constructor reads it. writeParcelable
     * writes each nested holder as its class name followed by that holder's own writeToParcel
     * output, and flags are passed down unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Code);
        dest.writeString(OrderTimeUtc);
        dest.writeString(OrderTime);
        dest.writeString(Total);
        dest.writeInt(Freight);
        dest.writeString(Point);
        dest.writeParcelable(Address, flags);
        dest.writeInt(Status);
        dest.writeString(StatusText);
        // Worked example: with IsComment true this writes byte 1, and the constructor turns it
        // back into true because 1 != 0.
        dest.writeByte((byte) (IsComment ? 1 : 0));
        dest.writeParcelable(AfterSale, flags);
        dest.writeParcelable(Business, flags);
        dest.writeParcelable(Buyer, flags);
        dest.writeParcelable(Payment, flags);
        dest.writeParcelable(Delivery, flags);
        dest.writeString(GetPoint);
        dest.writeString(CompleteDeliveryTimeUtc);
        dest.writeString(CompleteDeliveryTime);
        dest.writeInt(OrderType);
        dest.writeString(OrderTypeText);
        dest.writeString(Client);
        dest.writeString(ClientText);
        dest.writeByte((byte) (PickUp ? 1 : 0));
        dest.writeString(Remark);
        // Writes the list size and then each element, and returns the same null marker that
        // createTypedArrayList expects when Goods is null.
        dest.writeTypedList(Goods);
    }

    /**
     * 0 means the flattened data carries no file descriptors; the nested holders return 0 as well.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this public static final field by the exact name CREATOR when it
     * unparcels an order, for example when one is taken back out of a Bundle. Renaming it or
     * changing its type breaks that lookup.
     */
    public static final Creator<TgOrderEntity> CREATOR = new Creator<TgOrderEntity>() {
        @Override
        public TgOrderEntity createFromParcel(Parcel in) {
            return new TgOrderEntity(in);
        }

        @Override
        public TgOrderEntity[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new TgOrderEntity[size];
        }
    };

    /**
     * Accessors store and return references as they are. Lists and nested holders are shared with
     * the caller, not copied.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getOrderTimeUtc() {
        return OrderTimeUtc;
    }

    public void setOrderTimeUtc(String orderTimeUtc) {
        OrderTimeUtc = orderTimeUtc;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public int getFreight() {
        return Freight;
    }

    public void setFreight(int freight) {
        Freight = freight;
    }

    public String getPoint() {
        return Point;
    }

    public void setPoint(String point) {
        Point = point;
    }

    public AddressBean getAddress() {
        return Address;
    }

    public void setAddress(AddressBean address) {
        Address = address;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        StatusText = statusText;
    }

    public boolean isIsComment() {
        return IsComment;
    }

    public void setIsComment(boolean isComment) {
        IsComment = isComment;
    }

    public AfterSaleBean getAfterSale() {
        return AfterSale;
    }

    public void setAfterSale(AfterSaleBean afterSale) {
        AfterSale = afterSale;
    }

    public BusinessBean getBusiness() {
        return Business;
    }

    public void setBusiness(BusinessBean business) {
        Business = business;
    }

    public BuyerBean getBuyer() {
        return Buyer;
    }

    public void setBuyer(BuyerBean buyer) {
        Buyer = buyer;
    }

    public PaymentBean getPayment() {
        return Payment;
    }

    public void setPayment(PaymentBean payment) {
        Payment = payment;
    }

    public DeliveryBean getDelivery() {
        return Delivery;
    }

    public void setDelivery(DeliveryBean delivery) {
        Delivery = delivery;
    }

    public String getGetPoint() {
        return GetPoint;
    }

    public void setGetPoint(String getPoint) {
        GetPoint = getPoint;
    }

    public String getCompleteDeliveryTimeUtc() {
        return CompleteDeliveryTimeUtc;
    }

    public void setCompleteDeliveryTimeUtc(String completeDeliveryTimeUtc) {
        CompleteDeliveryTimeUtc = completeDeliveryTimeUtc;
    }

    public String getCompleteDeliveryTime() {
        return CompleteDeliveryTime;
    }

    public void setCompleteDeliveryTime(String completeDeliveryTime) {
        CompleteDeliveryTime = completeDeliveryTime;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public String getOrderTypeText() {
        return OrderTypeText;
    }

    public void setOrderTypeText(String orderTypeText) {
        OrderTypeText = orderTypeText;
    }

    public String getClient() {
        return Client;
    }

    public void setClient(String client) {
        Client = client;
    }

    public String getClientText() {
        return ClientText;
    }

    public boolean isPickUp() {
        return PickUp;
    }

    public void setPickUp(boolean pickUp) {
        PickUp = pickUp;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setClientText(String clientText) {
        ClientText = clientText;
    }

    /**
     * Returns the live list, so adding or removing goods through it changes what writeToParcel
     * sends.
     */
    public List<GoodsBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        Goods = goods;
    }

    public List<Double> getCoordinate() {
        return Coordinate;
    }

    public void setCoordinate(List<Double> coordinate) {
        Coordinate = coordinate;
    }

    /**
     * 商家
     */
    public static class BusinessBean implements Parcelable{

        /**
         * Shop fields; the constructor and writeToParcel below define its Parcel layout.
         */
        private String Id;
        private String Name;
        private String Address;
        private String Phone;
        /**
         * Written with writeStringList and read back with createStringArrayList, so a null list
         * stays null and a filled one comes back as an ArrayList.
         */
        private List<String> Images;
        /**
         * Held as a list of numbers, unlike the order-level Point, which is a String.
         */
        private List<Double> Point;


        /**
         * Reads four strings and then the image list, which is the sequence writeToParcel writes.
         */
        protected BusinessBean(Parcel in) {
            Id = in.readString();
            Name = in.readString();
            Address = in.readString();
            Phone = in.readString();
            Images = in.createStringArrayList();
        }

        /**
         * Reached by the order's readParcelable call, which loads BusinessBean through its class
         * loader and then reads this field.
         */
        public static final Creator<BusinessBean> CREATOR = new Creator<BusinessBean>() {
            @Override
            public BusinessBean createFromParcel(Parcel in) {
                return new BusinessBean(in);
            }

            @Override
            public BusinessBean[] newArray(int size) {
                return new BusinessBean[size];
            }
        };

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        /**
         * Returns the shared list itself, so changes made by the caller show up in the next
         * writeToParcel.
         */
        public List<String> getImages() {
            return Images;
        }

        public void setImages(List<String> Images) {
            this.Images = Images;
        }

        public List<Double> getPoint() {
            return Point;
        }

        public void setPoint(List<Double> Point) {
            this.Point = Point;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field sequence here is the contract with the Parcel constructor above, so keep the
         * two in step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(Name);
            dest.writeString(Address);
            dest.writeString(Phone);
            dest.writeStringList(Images);
        }
    }

    /**
     * 售后
     */
    public static class AfterSaleBean  implements Parcelable{

        private String Id;
        /**
         * State is a String here, while DeliveryBean keeps its State as an int; each holder has
         * its own StateText.
         */
        private String State;
        private String StateText;
        private String AfterSaleTimeUtc;
        private String AfterSaleTime;
        private RefundBean Refund;

        /**
         * Reads five strings in the sequence writeToParcel writes them: Id, State, StateText,
         * AfterSaleTimeUtc, AfterSaleTime.
         */
        protected AfterSaleBean(Parcel in) {
            Id = in.readString();
            State = in.readString();
            StateText = in.readString();
            AfterSaleTimeUtc = in.readString();
            AfterSaleTime = in.readString();
        }

        /**
         * Used by the order's readParcelable for the AfterSale field; a null AfterSale is written
         * as a null marker and comes back without calling this.
         */
        public static final Creator<AfterSaleBean> CREATOR = new Creator<AfterSaleBean>() {
            @Override
            public AfterSaleBean createFromParcel(Parcel in) {
                return new AfterSaleBean(in);
            }

            @Override
            public AfterSaleBean[] newArray(int size) {
                return new AfterSaleBean[size];
            }
        };

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getStateText() {
            return StateText;
        }

        public void setStateText(String StateText) {
            this.StateText = StateText;
        }

        public String getAfterSaleTimeUtc() {
            return AfterSaleTimeUtc;
        }

        public void setAfterSaleTimeUtc(String AfterSaleTimeUtc) {
            this.AfterSaleTimeUtc = AfterSaleTimeUtc;
        }

        public String getAfterSaleTime() {
            return AfterSaleTime;
        }

        public void setAfterSaleTime(String AfterSaleTime) {
            this.AfterSaleTime = AfterSaleTime;
        }

        public RefundBean getRefund() {
            return Refund;
        }

        public void setRefund(RefundBean Refund) {
            this.Refund = Refund;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same five strings the constructor reads, in the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(State);
            dest.writeString(StateText);
            dest.writeString(AfterSaleTimeUtc);
            dest.writeString(AfterSaleTime);
        }

        /**
         * Plain String holder for a refund record. It implements no interface and has no Parcel
         * code, so values reach it only through its setters.
         */
        public static class RefundBean {

            private String Id;
            private String Code;
            private String RefundTimeUtc;
            private String RefundTime;
            private String RefundFee;
            private String HandingFee;
            private String CompleteTimeUtc;
            private String CompleteTime;
            private String StateText;
            private String Remark;
            private String Error;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getRefundTimeUtc() {
                return RefundTimeUtc;
            }

            public void setRefundTimeUtc(String RefundTimeUtc) {
                this.RefundTimeUtc = RefundTimeUtc;
            }

            public String getRefundTime() {
                return RefundTime;
            }

            public void setRefundTime(String RefundTime) {
                this.RefundTime = RefundTime;
            }

            public String getRefundFee() {
                return RefundFee;
            }

            public void setRefundFee(String RefundFee) {
                this.RefundFee = RefundFee;
            }

            public String getHandingFee() {
                return HandingFee;
            }

            public void setHandingFee(String HandingFee) {
                this.HandingFee = HandingFee;
            }

            public String getCompleteTimeUtc() {
                return CompleteTimeUtc;
            }

            public void setCompleteTimeUtc(String CompleteTimeUtc) {
                this.CompleteTimeUtc = CompleteTimeUtc;
            }

            public String getCompleteTime() {
                return CompleteTime;
            }

            public void setCompleteTime(String CompleteTime) {
                this.CompleteTime = CompleteTime;
            }

            public String getStateText() {
                return StateText;
            }

            public void setStateText(String StateText) {
                this.StateText = StateText;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getError() {
                return Error;
            }

            public void setError(String Error) {
                this.Error = Error;
            }
        }
    }

    /**
     * Recipient address: region parts, street address, contact name and phone, all kept as
     * strings. It is flattened as seven strings in declaration order.
     */
    public static class AddressBean implements Parcelable {

        private String Id;
        private String Area;
        private String Province;
        private String City;
        private String Address;
        private String Name;
        private String Phone;

        /**
         * This protected constructor is the only one, so code outside this package gets instances
         * through CREATOR or a subclass.
         */
        protected AddressBean(Parcel in) {
            Id = in.readString();
            Area = in.readString();
            Province = in.readString();
            City = in.readString();
            Address = in.readString();
            Name = in.readString();
            Phone = in.readString();
        }

        /**
         * Used by the order's readParcelable for the Address field.
         */
        public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
            @Override
            public AddressBean createFromParcel(Parcel in) {
                return new AddressBean(in);
            }

            @Override
            public AddressBean[] newArray(int size) {
                return new AddressBean[size];
            }
        };

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seven strings the constructor reads, in the same sequence; inserting a field
         * means updating both places at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(Area);
            dest.writeString(Province);
            dest.writeString(City);
            dest.writeString(Address);
            dest.writeString(Name);
            dest.writeString(Phone);
        }
    }

    /**
     * 派送
     */
    public static class DeliveryBean  implements Parcelable{

        /**
         * Delivery fields. As on the order, TimeUtc and ReceivedUtc are Utc twins of Time and
         * Received.
         */
        private String ShipId;
        private String ShipType;
        private String ShipNo;
        private String TimeUtc;
        private String ReceivedUtc;
        private String Time;
        private String Received;
        /**
         * The only non-string field of this holder. It is written with writeInt between Received
         * and StateText, so the constructor reads it with readInt at that same point.
         */
        private int State;
        private String StateText;

        /**
         * Reads seven strings, then an int, then one more string, matching writeToParcel.
         */
        protected DeliveryBean(Parcel in) {
            ShipId = in.readString();
            ShipType = in.readString();
            ShipNo = in.readString();
            TimeUtc = in.readString();
            ReceivedUtc = in.readString();
            Time = in.readString();
            Received = in.readString();
            State = in.readInt();
            StateText = in.readString();
        }

        /**
         * Used by the order's readParcelable for the Delivery field.
         */
        public static final Creator<DeliveryBean> CREATOR = new Creator<DeliveryBean>() {
            @Override
            public DeliveryBean createFromParcel(Parcel in) {
                return new DeliveryBean(in);
            }

            @Override
            public DeliveryBean[] newArray(int size) {
                return new DeliveryBean[size];
            }
        };

        public String getShipId() {
            return ShipId;
        }

        public void setShipId(String ShipId) {
            this.ShipId = ShipId;
        }

        public String getShipType() {
            return ShipType;
        }

        public void setShipType(String ShipType) {
            this.ShipType = ShipType;
        }

        public String getShipNo() {
            return ShipNo;
        }

        public void setShipNo(String ShipNo) {
            this.ShipNo = ShipNo;
        }

        public String getTimeUtc() {
            return TimeUtc;
        }

        public void setTimeUtc(String TimeUtc) {
            this.TimeUtc = TimeUtc;
        }

        public String getReceivedUtc() {
            return ReceivedUtc;
        }

        public void setReceivedUtc(String ReceivedUtc) {
            this.ReceivedUtc = ReceivedUtc;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getReceived() {
            return Received;
        }

        public void setReceived(String Received) {
            this.Received = Received;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getStateText() {
            return StateText;
        }

        public void setStateText(String StateText) {
            this.StateText = StateText;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The layout here is seven strings, one int and one string. Changing State to another type
         * means changing both the write here and the readInt in the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ShipId);
            dest.writeString(ShipType);
            dest.writeString(ShipNo);
            dest.writeString(TimeUtc);
            dest.writeString(ReceivedUtc);
            dest.writeString(Time);
            dest.writeString(Received);
            dest.writeInt(State);
            dest.writeString(StateText);
        }
    }

    /**
     * 订单支付情况
     */

    public static class PaymentBean implements Parcelable {
        /**
         * 支付金额
         */
        private int Price;

        /**
         * 支付时间
         */
        private String PaymentTime;

        /**
         * 付款方式
         */
        private String PaymentType;

        /**
         * 付款方名称
         */
        private String PaymentTypeText;

        /**
         * 是否付款
         */
        private boolean IsPaymentStatus;

        /**
         * 支付订单号码
         */
        private String PaymentCode;

        /**
         * Public, unlike the Parcel constructors of the shop, after-sale, address, delivery and
         * goods holders. It must still read in writeToParcel sequence: an int, three strings, a
         * flag byte, then a string.
         */
        public PaymentBean(Parcel in) {
            Price = in.readInt();
            PaymentTime = in.readString();
            PaymentType = in.readString();
            PaymentTypeText = in.readString();
            // A byte of 1 from writeToParcel becomes true; 0 becomes false.
            IsPaymentStatus = in.readByte() != 0;
            PaymentCode = in.readString();
        }

        /**
         * Builds a payment in memory. Arguments map one-to-one onto fields with no checks, so null
         * strings and any int Price, including a negative one, are kept as given.
         */
        public PaymentBean(int price, String paymentTime, String paymentType,
                           String paymentTypeText, boolean isPaymentStatus, String paymentCode) {
            Price = price;
            PaymentTime = paymentTime;
            PaymentType = paymentType;
            PaymentTypeText = paymentTypeText;
            IsPaymentStatus = isPaymentStatus;
            PaymentCode = paymentCode;
        }

        /**
         * Used by the order's readParcelable for the Payment field.
         */
        public static final Creator<PaymentBean> CREATOR = new Creator<PaymentBean>() {
            @Override
            public PaymentBean createFromParcel(Parcel in) {
                return new PaymentBean(in);
            }

            @Override
            public PaymentBean[] newArray(int size) {
                return new PaymentBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Price goes first as a 4-byte int, so any change to its type must be made in the
            // Parcel constructor as well.
            dest.writeInt(Price);
            dest.writeString(PaymentTime);
            dest.writeString(PaymentType);
            dest.writeString(PaymentTypeText);
            // Encodes the payment flag as 1 or 0 for the constructor's != 0 test.
            dest.writeByte((byte) (IsPaymentStatus ? 1 : 0));
            dest.writeString(PaymentCode);
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int price) {
            Price = price;
        }

        public String getPaymentTime() {
            return PaymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            PaymentTime = paymentTime;
        }

        public String getPaymentType() {
            return PaymentType;
        }

        public void setPaymentType(String paymentType) {
            PaymentType = paymentType;
        }

        public String getPaymentTypeText() {
            return PaymentTypeText;
        }

        public void setPaymentTypeText(String paymentTypeText) {
            PaymentTypeText = paymentTypeText;
        }

        public boolean isIsPaymentStatus() {
            return IsPaymentStatus;
        }

        public void setIsPaymentStatus(boolean isPaymentStatus) {
            IsPaymentStatus = isPaymentStatus;
        }

        public String getPaymentCode() {
            return PaymentCode;
        }

        public void setPaymentCode(String paymentCode) {
            PaymentCode = paymentCode;
        }
    }

    /**
     * 买家
     */
   public static class BuyerBean  implements Parcelable{

        /**
         * Buyer fields, all strings, flattened as three strings in declaration order.
         */
        private String Id;
        private String Name;
        private String Portrait;

        /**
         * Reads Id, Name and Portrait in the sequence writeToParcel writes them.
         */
        public BuyerBean(Parcel in) {
            Id = in.readString();
            Name = in.readString();
            Portrait = in.readString();
        }

        /**
         * Builds a buyer directly from values; null arguments are stored as null.
         */
        public BuyerBean(String id, String name, String portrait) {
            Id = id;
            Name = name;
            Portrait = portrait;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPortrait() {
            return Portrait;
        }

        public void setPortrait(String Portrait) {
            this.Portrait = Portrait;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same three strings the Parcel constructor reads.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(Name);
            dest.writeString(Portrait);
        }

        /**
         * Declared after the accessors. The framework lookup depends only on the name, modifiers
         * and type, not on where the field sits in the class.
         */
        public static final Creator<BuyerBean> CREATOR = new Creator<BuyerBean>() {
            @Override
            public BuyerBean createFromParcel(Parcel in) {
                return new BuyerBean(in);
            }

            @Override
            public BuyerBean[] newArray(int size) {
                return new BuyerBean[size];
            }
        };
    }

    /**
     * One goods line of the order. Price and Count are strings, and GrouponRule nests a further
     * Parcelable holder.
     */
    public static class GoodsBean implements Parcelable {

        /**
         * Parameters follow the same sequence as the Parcel layout, not the alphabetical field
         * declarations below.
         */
        public GoodsBean(String id, String orderId, String name, String price,
                         String picture, String count, String grouponContent,
                         GrouponRuleBean grouponRule) {
            Id = id;
            OrderId = orderId;
            Name = name;
            Price = price;
            Picture = picture;
            Count = count;
            GrouponContent = grouponContent;
            GrouponRule = grouponRule;
        }

        /**
         * Fields are declared alphabetically, but declaration order has no effect on the Parcel
         * layout, which the read and write calls fix.
         */
        private String Count;
        private String GrouponContent;
        private GrouponRuleBean GrouponRule;
        private String Id;
        private String Name;
        private String OrderId;
        private String Picture;
        private String Price;

        /**
         * Reads seven strings and then the nested rule, the sequence used by writeToParcel and the
         * public constructor.
         */
        protected GoodsBean(Parcel in) {
            Id = in.readString();
            OrderId = in.readString();
            Name = in.readString();
            Price = in.readString();
            Picture = in.readString();
            Count = in.readString();
            GrouponContent = in.readString();
            // A null GrouponRule is written as a null marker and comes back as null; otherwise the
            // class name stored with it is resolved through this loader.
            GrouponRule = in.readParcelable(GrouponRuleBean.class.getClassLoader());
        }

        /**
         * Called once per element by the order's writeTypedList. It writes the rule last, so the
         * constructor must read it last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(OrderId);
            dest.writeString(Name);
            dest.writeString(Price);
            dest.writeString(Picture);
            dest.writeString(Count);
            dest.writeString(GrouponContent);
            dest.writeParcelable(GrouponRule, flags);
        }


        /**
         * Passed directly to createTypedArrayList by the order's Parcel constructor, which builds
         * every goods line through this field.
         */
        public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel in) {
                return new GoodsBean(in);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };

        /**
         * Accessors store and return values as they are, and the GrouponRule getter hands out the
         * shared nested holder.
         */
        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }

        public String getGrouponContent() {
            return GrouponContent;
        }

        public void setGrouponContent(String GrouponContent) {
            this.GrouponContent = GrouponContent;
        }

        public GrouponRuleBean getGrouponRule() {
            return GrouponRule;
        }

        public void setGrouponRule(GrouponRuleBean GrouponRule) {
            this.GrouponRule = GrouponRule;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Holds two time ranges, StartTime/EndTime with Utc twins and UseStartTime/UseEndTime,
         * plus a Rule string and the IsHolidayUsed flag.
         */
        public static class GrouponRuleBean implements Parcelable {

            /**
             * Fields are declared alphabetically, while the Parcel layout starts with StartTimeUtc
             * and StartTime. Go by the constructor and writeToParcel, not by this list, when
             * changing the layout.
             */
            private String EndTime;
            private String EndTimeUtc;
            private boolean IsHolidayUsed;
            private String Rule;
            private String StartTime;
            private String StartTimeUtc;
            private String UseEndTime;
            private String UseStartTime;


            /**
             * Parameter sequence matches the Parcel layout: start pair, end pair, use range, rule,
             * then the flag.
             */
            public GrouponRuleBean(String startTimeUtc, String startTime, String endTimeUtc,
                                   String endTime, String useStartTime, String useEndTime,
                                   String rule, boolean isHolidayUsed) {
                StartTimeUtc = startTimeUtc;
                StartTime = startTime;
                EndTimeUtc = endTimeUtc;
                EndTime = endTime;
                UseStartTime = useStartTime;
                UseEndTime = useEndTime;
                Rule = rule;
                IsHolidayUsed = isHolidayUsed;
            }

            /**
             * Reads seven strings and then one flag byte, mirroring writeToParcel.
             */
            protected GrouponRuleBean(Parcel in) {
                StartTimeUtc = in.readString();
                StartTime = in.readString();
                EndTimeUtc = in.readString();
                EndTime = in.readString();
                UseStartTime = in.readString();
                UseEndTime = in.readString();
                Rule = in.readString();
                // Any non-zero byte means true; writeToParcel only ever writes 1 or 0.
                IsHolidayUsed = in.readByte() != 0;
            }

            public String getStartTimeUtc() {
                return StartTimeUtc;
            }

            public void setStartTimeUtc(String startTimeUtc) {
                StartTimeUtc = startTimeUtc;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String startTime) {
                StartTime = startTime;
            }

            public String getEndTimeUtc() {
                return EndTimeUtc;
            }

            public void setEndTimeUtc(String endTimeUtc) {
                EndTimeUtc = endTimeUtc;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String endTime) {
                EndTime = endTime;
            }

            public String getUseStartTime() {
                return UseStartTime;
            }

            public void setUseStartTime(String useStartTime) {
                UseStartTime = useStartTime;
            }

            public String getUseEndTime() {
                return UseEndTime;
            }

            public void setUseEndTime(String useEndTime) {
                UseEndTime = useEndTime;
            }

            public String getRule() {
                return Rule;
            }

            public void setRule(String Rule) {
                this.Rule = Rule;
            }

            public boolean isIsHolidayUsed() {
                return IsHolidayUsed;
            }

            public void setIsHolidayUsed(boolean IsHolidayUsed) {
                this.IsHolidayUsed = IsHolidayUsed;
            }

            /**
             * Runs inside GoodsBean.writeToParcel through writeParcelable. The flag byte is the
             * last item, so new fields must be added at the same position here and in the Parcel
             * constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(StartTimeUtc);
                dest.writeString(StartTime);
                dest.writeString(EndTimeUtc);
                dest.writeString(EndTime);
                dest.writeString(UseStartTime);
                dest.writeString(UseEndTime);
                dest.writeString(Rule);
                dest.writeByte((byte) (IsHolidayUsed ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Found through GrouponRuleBean's class loader by GoodsBean's readParcelable call.
             */
            public static final Creator<GrouponRuleBean> CREATOR = new Creator<GrouponRuleBean>() {
                @Override
                public GrouponRuleBean createFromParcel(Parcel in) {
                    return new GrouponRuleBean(in);
                }

                @Override
                public GrouponRuleBean[] newArray(int size) {
                    return new GrouponRuleBean[size];
                }
            };
        }
    }
}
