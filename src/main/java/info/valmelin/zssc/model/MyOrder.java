/*
 * Models one order with its ID, status, freight, time and ship type as strings, plus three nested
 * parts: a payment, a single product and an address. The outer class and each nested bean
 * implement Parcelable so a whole order can pass between Android components. writeToParcel writes
 * the strings and nests each part through writeParcelable, and the Parcel constructor, reached via
 * CREATOR, rebuilds them in the same sequence. Each nested bean writes and reads its own fields in
 * its own fixed order.
 */
package info.valmelin.zssc.model;

public class MyOrder implements android.os.Parcelable {
    private String ID;
    private String status;
    private PaymentBean payment;
    private String freight;
    private String time;
    private String shipType;
    /**
     * A single ProductBean rather than a list, so this order carries exactly one line item.
     */
    private ProductBean product;
    private AddressBean address;
    public MyOrder() {
    }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public PaymentBean getPayment() { return payment; }
    public void setPayment(PaymentBean payment) { this.payment = payment; }
    public String getFreight() { return freight; }
    public void setFreight(String freight) { this.freight = freight; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getShipType() { return shipType; }
    public void setShipType(String shipType) { this.shipType = shipType; }
    public ProductBean getProduct() { return product; }
    public void setProduct(ProductBean product) { this.product = product; }
    public AddressBean getAddress() { return address; }
    public void setAddress(AddressBean address) { this.address = address; }
    /**
     * Rebuilds an order by reading in exactly the sequence writeToParcel uses: ID, status,
     * payment, freight, time, shipType, product, address. A Parcel stores no field names, so
     * position alone decides where each value lands. If a string were written between status and
     * payment but not read here, the next readParcelable would read that string where it expects
     * the payment's class name, and every later field would shift.
     */
    protected MyOrder(android.os.Parcel in) {
        ID = in.readString();
        status = in.readString();
        // Passes PaymentBean's class loader so the framework can locate the nested class and its
        // CREATOR; a payment written as null comes back as null.
        payment = in.readParcelable(PaymentBean.class.getClassLoader());
        freight = in.readString();
        time = in.readString();
        shipType = in.readString();
        product = in.readParcelable(ProductBean.class.getClassLoader());
        address = in.readParcelable(AddressBean.class.getClassLoader());
    }
    /**
     * Nested parts go through writeParcelable, which records each part's class ahead of its fields
     * so the reading side can pick the right CREATOR; flags are handed on unchanged.
     */
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(status);
        dest.writeParcelable(payment, flags);
        dest.writeString(freight);
        dest.writeString(time);
        dest.writeString(shipType);
        dest.writeParcelable(product, flags);
        dest.writeParcelable(address, flags);
    }
    /**
     * Returns 0 since no field, nested ones included, holds a file descriptor.
     */
    @Override public int describeContents() { return 0; }
    /**
     * The framework looks up this public static field by name to recreate orders and arrays of
     * them; newArray only allocates and leaves each slot null.
     */
    public static final Creator<MyOrder> CREATOR = new Creator<MyOrder>() {
        @Override public MyOrder createFromParcel(android.os.Parcel in) { return new MyOrder(in); }
        @Override public MyOrder[] newArray(int size) { return new MyOrder[size]; }
    };
    /**
     * Payment part holding price, type and orderID as strings; orderID is stored apart from the
     * outer ID, and nothing here keeps the two equal.
     */
    public static class PaymentBean implements android.os.Parcelable {
        private String price;
        private String type;
        private String orderID;
        public PaymentBean() {
        }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getOrderID() { return orderID; }
        public void setOrderID(String orderID) { this.orderID = orderID; }
        /**
         * Reads price, type and orderID in the same order writeToParcel writes them.
         */
        protected PaymentBean(android.os.Parcel in) {
            price = in.readString();
            type = in.readString();
            orderID = in.readString();
        }
        @Override public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(price);
            dest.writeString(type);
            dest.writeString(orderID);
        }
        @Override public int describeContents() { return 0; }
        public static final Creator<PaymentBean> CREATOR = new Creator<PaymentBean>() {
            @Override public PaymentBean createFromParcel(android.os.Parcel in) { return new PaymentBean(in); }
            @Override public PaymentBean[] newArray(int size) { return new PaymentBean[size]; }
        };
    }
    /**
     * The order's single product, with picture, name, price and count as strings. A total needs
     * both parsed first: price "12.50" and count "2" give 25.00 only after conversion.
     */
    public static class ProductBean implements android.os.Parcelable {
        private String picture;
        private String name;
        private String price;
        private String count;
        public ProductBean() {
        }
        public String getPicture() { return picture; }
        public void setPicture(String picture) { this.picture = picture; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getCount() { return count; }
        public void setCount(String count) { this.count = count; }
        /**
         * Reads picture, name, price and count in the order writeToParcel writes them.
         */
        protected ProductBean(android.os.Parcel in) {
            picture = in.readString();
            name = in.readString();
            price = in.readString();
            count = in.readString();
        }
        @Override public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(picture);
            dest.writeString(name);
            dest.writeString(price);
            dest.writeString(count);
        }
        @Override public int describeContents() { return 0; }
        public static final Creator<ProductBean> CREATOR = new Creator<ProductBean>() {
            @Override public ProductBean createFromParcel(android.os.Parcel in) { return new ProductBean(in); }
            @Override public ProductBean[] newArray(int size) { return new ProductBean[size]; }
        };
    }
    /**
     * Address part with name, phone, area and address strings; unlike MyAddress it has no ID,
     * province, city or default value.
     */
    public static class AddressBean implements android.os.Parcelable {
        private String name;
        private String phone;
        private String area;
        private String address;
        public AddressBean() {
        }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getArea() { return area; }
        public void setArea(String area) { this.area = area; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        /**
         * Reads name, phone, area and address in the order writeToParcel writes them.
         */
        protected AddressBean(android.os.Parcel in) {
            name = in.readString();
            phone = in.readString();
            area = in.readString();
            address = in.readString();
        }
        @Override public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(phone);
            dest.writeString(area);
            dest.writeString(address);
        }
        @Override public int describeContents() { return 0; }
        public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
            @Override public AddressBean createFromParcel(android.os.Parcel in) { return new AddressBean(in); }
            @Override public AddressBean[] newArray(int size) { return new AddressBean[size]; }
        };
    }
}
