/*
 * Holds one order for printing; every field except isRes is set once by the constructor and has no
 * setter. BtService takes it from the EXTRA_ORDER_STATUS_ENTITY extra, uses getOrder_number as the
 * job's number, and hands the whole entity to PrintOrderDataMaker. Crossing the Intent, the object
 * is rebuilt field by field from the Parcel, so the receiving side gets a new instance, not the
 * sender's. The two bitmaps travel inside the Parcel with the text fields, and the goods list
 * through GoodsEntity's own Parcelable code.
 */
package com.vellarex.rn.printet.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An ordering order as PrintOrderDataMaker prints it. erwema_coder is the QR image printed under
 * its caption rewema_string; isRes adds a second copy (底单). Parcelable, so that it goes to BtService
 * in an Intent; the Parcel constructor and writeToParcel keep the same order.
 */
public class OrderInfoEntity implements Parcelable {
    private String business_name;
    private String table_number;
    private String info;
    private String order_number;
    /**
     * May be null; writeParcelable writes a null marker and readParcelable gives null back.
     */
    private Bitmap order_barcode;
    private String order_time;
    private String remark;
    private String flavors;
    /**
     * A null list survives the Parcel as null, since writeTypedList writes a length of -1 and
     * createTypedArrayList returns null for it.
     */
    private List<GoodsEntity> list;
    private String total;
    private String rewema_string;
    /**
     * Printed under its caption rewema_string; may be null like order_barcode.
     */
    private Bitmap erwema_coder;
    private String discount;
    private String payment_type;
    private String payment_code;
    private String buyer_name;
    private int diners_number;
    private String explain;
    /**
     * Not a constructor parameter, so it starts false until setIsRes is called.
     */
    private boolean isRes;

    /**
     * Takes eighteen values in field order; isRes is the only field left out.
     */
    public OrderInfoEntity(String business_name, String table_number, String info, String order_number, Bitmap order_barcode, String order_time, String remark, String flavors, List<GoodsEntity> list, String total, String rewema_string, Bitmap erwema_coder, String discount, String payment_type, String payment_code, String buyer_name, int diners_number, String explain) {
        this.business_name = business_name;
        this.table_number = table_number;
        this.info = info;
        this.order_number = order_number;
        this.order_barcode = order_barcode;
        this.order_time = order_time;
        this.remark = remark;
        this.flavors = flavors;
        this.list = list;
        this.total = total;
        this.rewema_string = rewema_string;
        this.erwema_coder = erwema_coder;
        this.discount = discount;
        this.payment_type = payment_type;
        this.payment_code = payment_code;
        this.buyer_name = buyer_name;
        this.diners_number = diners_number;
        this.explain = explain;
    }

    /**
     * Reads must follow writeToParcel exactly: one field out of order shifts every later read onto
     * the wrong bytes, giving wrong values or a failure.
     */
    protected OrderInfoEntity(Parcel in) {
        business_name = in.readString();
        table_number = in.readString();
        info = in.readString();
        order_number = in.readString();
        // The Bitmap class loader lets readParcelable find Bitmap's CREATOR.
        order_barcode = in.readParcelable(Bitmap.class.getClassLoader());
        order_time = in.readString();
        remark = in.readString();
        flavors = in.readString();
        // Rebuilds each goods line through GoodsEntity.CREATOR.
        list = in.createTypedArrayList(GoodsEntity.CREATOR);
        total = in.readString();
        rewema_string = in.readString();
        erwema_coder = in.readParcelable(Bitmap.class.getClassLoader());
        discount = in.readString();
        payment_type = in.readString();
        payment_code = in.readString();
        buyer_name = in.readString();
        diners_number = in.readInt();
        explain = in.readString();
        // isRes is read last and as one byte, matching where writeToParcel puts it.
        isRes = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(business_name);
        dest.writeString(table_number);
        dest.writeString(info);
        dest.writeString(order_number);
        // The flags from the caller are passed on to the bitmap's own writeToParcel.
        dest.writeParcelable(order_barcode, flags);
        dest.writeString(order_time);
        dest.writeString(remark);
        dest.writeString(flavors);
        // Pairs with createTypedArrayList in the Parcel constructor.
        dest.writeTypedList(list);
        dest.writeString(total);
        dest.writeString(rewema_string);
        dest.writeParcelable(erwema_coder, flags);
        dest.writeString(discount);
        dest.writeString(payment_type);
        dest.writeString(payment_code);
        dest.writeString(buyer_name);
        dest.writeInt(diners_number);
        dest.writeString(explain);
        // Written as 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (isRes ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero says the Parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android calls this when it reads the entity back out of the Intent in BtService.
     */
    public static final Creator<OrderInfoEntity> CREATOR = new Creator<OrderInfoEntity>() {
        @Override
        public OrderInfoEntity createFromParcel(Parcel in) {
            return new OrderInfoEntity(in);
        }

        @Override
        public OrderInfoEntity[] newArray(int size) {
            return new OrderInfoEntity[size];
        }
    };

    public String getBusiness_name() {
        return business_name;
    }

    public String getTable_number() {
        return table_number;
    }

    public String getInfo() {
        return info;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getFlavors() {
        return flavors;
    }

    public List<GoodsEntity> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public String getRewema_string() {
        return rewema_string;
    }

    public Bitmap getErwema_coder() {
        return erwema_coder;
    }

    public String getDiscount() {
        return discount;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public int getDiners_number() {
        return diners_number;
    }

    public String getExplain() {
        return explain;
    }

    public boolean getIsRes() {
        return isRes;
    }

    /**
     * The only field that can change after construction; it must be set before the entity goes
     * into the Intent, because BtService gets a copy rebuilt from the Parcel.
     */
    public void setIsRes(boolean isRes) {
        this.isRes = isRes;
    }
}
