/*
 * Holds one coupon-split record and its nested goods data, filled from JSON by Gson and passed
 * between screens as a Parcelable. The static helpers parse either a whole JSON string or the
 * value stored under one key of a JSON object, into a single record or a list. writeToParcel, the
 * Parcel constructor and readFromParcel must all handle the fields in the same order and with the
 * same types, because a Parcel has no field names. GoodsBean follows the same pattern and is
 * nested inside each record as a Parcelable.
 */
package info.valmelin.zssc.hpm.ui.card.couponsSplit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmCouponsSplitBean implements Parcelable {

    /** 	ID */
    private String id;
    /** 创建时间 */
    private String createTime;
    /** 订单号 */
    private String orderCode;
    /** 订单ID */
    private int orderId;
    /** 拼手气的口令 */
    private String shareCode;
    /** 拼手气的状态 */
    private String status;
    /** 用户拼到的ID */
    private int takeId;
    /** 拼到的时间 */
    private String takeTime;
    /** 商家ID */
    private int businessId;
    /** 商家UID */
    private int businessUid;
    /** 金额 */
    private int money;
    /** 商品 */
    private GoodsBean goods;
    /** 拼手气核销时间 */
    private String writeTime;

    /**
     * Parses the whole string as one record; Gson fills fields by matching JSON keys to field
     * names.
     */
    public static HpmCouponsSplitBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmCouponsSplitBean.class);
    }

    /**
     * Parses the string value stored under key; a missing key or malformed outer JSON raises
     * JSONException, which is printed and turned into a null result, while Gson parse errors are
     * not caught.
     */
    public static HpmCouponsSplitBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), HpmCouponsSplitBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HpmCouponsSplitBean> arrayHpmCouponsSplitBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic type, so Gson builds
        // HpmCouponsSplitBean elements rather than plain maps.
        Type listType = new TypeToken<ArrayList<HpmCouponsSplitBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * On a JSONException this returns an empty list instead of null, unlike the single-object
     * version above.
     */
    public static List<HpmCouponsSplitBean> arrayHpmCouponsSplitBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmCouponsSplitBean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList();
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTakeId() {
        return takeId;
    }

    public void setTakeId(int takeId) {
        this.takeId = takeId;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getBusinessUid() {
        return businessUid;
    }

    public void setBusinessUid(int businessUid) {
        this.businessUid = businessUid;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public String getWriteTime() {
        return writeTime;
    }

    public void setWriteTime(String writeTime) {
        this.writeTime = writeTime;
    }

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the contract that both readers below depend on; adding or
     * reordering a field here needs the same change in readFromParcel and the Parcel constructor,
     * or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.orderCode);
        dest.writeInt(this.orderId);
        dest.writeString(this.shareCode);
        dest.writeString(this.status);
        dest.writeInt(this.takeId);
        dest.writeString(this.takeTime);
        dest.writeInt(this.businessId);
        dest.writeInt(this.businessUid);
        dest.writeInt(this.money);
        // writeParcelable also records the class name, and it also handles a null goods, which
        // comes back as null on reading.
        dest.writeParcelable(this.goods, flags);
        dest.writeString(this.writeTime);
    }

    /**
     * Repeats the Parcel constructor's reads on an existing object, in the same order as
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.createTime = source.readString();
        this.orderCode = source.readString();
        this.orderId = source.readInt();
        this.shareCode = source.readString();
        this.status = source.readString();
        this.takeId = source.readInt();
        this.takeTime = source.readString();
        this.businessId = source.readInt();
        this.businessUid = source.readInt();
        this.money = source.readInt();
        // The GoodsBean class loader lets the Parcel find the nested class when it rebuilds goods.
        this.goods = source.readParcelable(GoodsBean.class.getClassLoader());
        this.writeTime = source.readString();
    }

    public HpmCouponsSplitBean() {
    }

    /**
     * Used by CREATOR; it reads fields in exactly the order writeToParcel wrote them.
     */
    protected HpmCouponsSplitBean(Parcel in) {
        this.id = in.readString();
        this.createTime = in.readString();
        this.orderCode = in.readString();
        this.orderId = in.readInt();
        this.shareCode = in.readString();
        this.status = in.readString();
        this.takeId = in.readInt();
        this.takeTime = in.readString();
        this.businessId = in.readInt();
        this.businessUid = in.readInt();
        this.money = in.readInt();
        this.goods = in.readParcelable(GoodsBean.class.getClassLoader());
        this.writeTime = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild records, for example when
     * getParcelableArrayListExtra reads the list back in the activity.
     */
    public static final Parcelable.Creator<HpmCouponsSplitBean> CREATOR = new Parcelable.Creator<HpmCouponsSplitBean>() {
        @Override
        public HpmCouponsSplitBean createFromParcel(Parcel source) {
            return new HpmCouponsSplitBean(source);
        }

        @Override
        public HpmCouponsSplitBean[] newArray(int size) {
            return new HpmCouponsSplitBean[size];
        }
    };

    /**
     * Goods attached to a record; the adapter shows its name, picture and price.
     */
    public static class GoodsBean implements Parcelable {

        /** 商品名 */
        private String name;
        /** 规格 */
        private String size;
        /** 图片 */
        private String picture;
        /** 售价 */
        private int price;
        /** 核销价 */
        private int writeOffPrice;

        public static GoodsBean objectFromData(String str) {

            return new Gson().fromJson(str, GoodsBean.class);
        }

        /**
         * Like the outer class's keyed parser, this returns null on a JSONException, and Gson
         * errors are not caught.
         */
        public static GoodsBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                return new Gson().fromJson(jsonObject.getString(key), GoodsBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<GoodsBean> arrayGoodsBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<GoodsBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Returns an empty list when the key is missing or the outer JSON cannot be parsed.
         */
        public static List<GoodsBean> arrayGoodsBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<GoodsBean>>() {
                }.getType();
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getWriteOffPrice() {
            return writeOffPrice;
        }

        public void setWriteOffPrice(int writeOffPrice) {
            this.writeOffPrice = writeOffPrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order here must match readFromParcel and the Parcel constructor: three strings,
         * then two ints.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.size);
            dest.writeString(this.picture);
            dest.writeInt(this.price);
            dest.writeInt(this.writeOffPrice);
        }

        public void readFromParcel(Parcel source) {
            this.name = source.readString();
            this.size = source.readString();
            this.picture = source.readString();
            this.price = source.readInt();
            this.writeOffPrice = source.readInt();
        }

        public GoodsBean() {
        }

        /**
         * Reads the fields in the same order that writeToParcel wrote them.
         */
        protected GoodsBean(Parcel in) {
            this.name = in.readString();
            this.size = in.readString();
            this.picture = in.readString();
            this.price = in.readInt();
            this.writeOffPrice = in.readInt();
        }

        /**
         * Used by the outer readParcelable to rebuild goods.
         */
        public static final Parcelable.Creator<GoodsBean> CREATOR = new Parcelable.Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel source) {
                return new GoodsBean(source);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };
    }
}
