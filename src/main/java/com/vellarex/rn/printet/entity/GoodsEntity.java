/*
 * Carries one goods line inside an OrderInfoEntity across an Intent. The Parcel constructor reads
 * name, count, price and price_show in exactly the order writeToParcel writes them, so any new
 * field must go into both at the same position. OrderInfoEntity rebuilds its goods list through
 * CREATOR.
 */
package com.vellarex.rn.printet.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One goods line of a printed order: name, count and unit price; price_show tells whether the
 * price column is wanted.
 */
public class GoodsEntity implements Parcelable {
    private String name;
    private int count;
    private String price;
    private boolean price_show;

    /**
     * Leaves name and price null and count 0; values come from the setters.
     */
    public GoodsEntity() {
    }

    protected GoodsEntity(Parcel in) {
        name = in.readString();
        count = in.readInt();
        price = in.readString();
        // The boolean travels as one byte: true is written as 1, and any nonzero byte reads back
        // as true.
        price_show = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeString(price);
        dest.writeByte((byte) (price_show ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * OrderInfoEntity passes this to createTypedArrayList to rebuild its list.
     */
    public static final Creator<GoodsEntity> CREATOR = new Creator<GoodsEntity>() {
        @Override
        public GoodsEntity createFromParcel(Parcel in) {
            return new GoodsEntity(in);
        }

        @Override
        public GoodsEntity[] newArray(int size) {
            return new GoodsEntity[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_show(boolean price_show) {
        this.price_show = price_show;
    }
}
