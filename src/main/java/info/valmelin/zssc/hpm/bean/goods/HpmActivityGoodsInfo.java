/*
 * Holds one activity record and the products in it. Gson fills it from JSON using the
 * SerializedName keys, and Android passes it between components as a Parcelable. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. Each nullable
 * Integer travels as a presence byte followed by an int only when present. The static helpers
 * parse either a whole JSON string or the text stored under one key of an outer object;
 * ProductsBean repeats the same pattern for each product entry.
 */
package info.valmelin.zssc.hpm.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable bean with public getters and setters and no validation, so any field, including
 * Products, may be null after JSON parsing or a setter call.
 */
public class HpmActivityGoodsInfo implements Parcelable {

    /**
     * Android calls this to rebuild instances from a Parcel; newArray only allocates, leaving
     * every slot null.
     */
    public static final Parcelable.Creator<HpmActivityGoodsInfo> CREATOR = new Parcelable.Creator<HpmActivityGoodsInfo>() {
        @Override
        public HpmActivityGoodsInfo createFromParcel(Parcel in) {
            return new HpmActivityGoodsInfo(in);
        }

        @Override
        public HpmActivityGoodsInfo[] newArray(int size) {
            return new HpmActivityGoodsInfo[size];
        }
    };

    /**
     * Id is an Integer rather than an int so that a key missing from the JSON stays null, and the
     * parcel code keeps that null distinct from 0.
     */
    @SerializedName("Id")
    private Integer Id;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Remark")
    private String Remark;
    @SerializedName("StartTimeUtc")
    private String StartTimeUtc;
    @SerializedName("StartTime")
    private String StartTime;
    @SerializedName("EndTimeUtc")
    private String EndTimeUtc;
    @SerializedName("EndTime")
    private String EndTime;
    @SerializedName("Link")
    private String Link;
    @SerializedName("Cover")
    private String Cover;
    @SerializedName("Poster")
    private String Poster;
    @SerializedName("BackColor")
    private String BackColor;
    @SerializedName("Products")
    private List<ProductsBean> Products;

    /**
     * Reads fields in the same sequence writeToParcel wrote them; swapping any two reads here
     * without the matching writes would shift every later value.
     */
    protected HpmActivityGoodsInfo(Parcel in) {
        // A flag byte of 0 means writeToParcel saw a null Id and wrote no int after it, so no int
        // may be read here.
        if (in.readByte() == 0) {
            Id = null;
        } else {
            Id = in.readInt();
        }
        // Strings need no flag byte because Parcel.writeString and readString carry null
        // themselves.
        Title = in.readString();
        Remark = in.readString();
        StartTimeUtc = in.readString();
        StartTime = in.readString();
        EndTimeUtc = in.readString();
        EndTime = in.readString();
        Link = in.readString();
        Cover = in.readString();
        Poster = in.readString();
        BackColor = in.readString();
        // A fresh list is filled in place, so the constructor never leaves Products null even
        // though the field can be null on the sending side.
        Products = new ArrayList<>();
        // This class's loader is used to resolve the parcelled element class; ProductsBean is
        // nested here, so it loads from the same loader.
        in.readList(Products, getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence encoding: for Id 42 this writes byte 1 then int 42; for null it writes only
        // byte 0, which the constructor mirrors.
        if (Id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Id);
        }
        dest.writeString(Title);
        dest.writeString(Remark);
        dest.writeString(StartTimeUtc);
        dest.writeString(StartTime);
        dest.writeString(EndTimeUtc);
        dest.writeString(EndTime);
        dest.writeString(Link);
        dest.writeString(Cover);
        dest.writeString(Poster);
        dest.writeString(BackColor);
        // Each element is written as a Parcelable value, so every ProductsBean is flattened
        // through its own writeToParcel.
        dest.writeList(Products);
    }

    /**
     * One product entry inside an activity, with prices, fee and two levels of platform and
     * business rebate values, all as nullable Integers plus one string.
     */
    public static class ProductsBean implements Parcelable {
        /**
         * GoodsId : 0
         * ActivityId : 0
         * PlatformRebateLevel1 : 0
         * PlatformRebateMoneyLevel1 : 0
         * PlatformRebateLevel2 : 0
         * PlatformRebateMoneyLevel2 : 0
         * BusinessRebateLevel1 : 0
         * BusinessRebateMoneyLevel1 : 0
         * BusinessRebateLevel2 : 0
         * BusinessRebateMoneyLevel2 : 0
         * PlatformFeePercent : 0
         * PlatformFeeMoney : 0
         * PreferentialPrice : 0
         * Price : 0
         * GrouponContent : string
         */

        public static final Parcelable.Creator<ProductsBean> CREATOR = new Parcelable.Creator<ProductsBean>() {
            // Delegates to the Parcel constructor, which must stay in step with writeToParcel
            // below.
            @Override
            public ProductsBean createFromParcel(Parcel in) {
                return new ProductsBean(in);
            }

            @Override
            public ProductsBean[] newArray(int size) {
                return new ProductsBean[size];
            }
        };

        /**
         * Every numeric field is a wrapper type so that an absent JSON key yields null, and
         * writeToParcel keeps that null across a parcel round trip.
         */
        @SerializedName("GoodsId")
        private Integer GoodsId;
        @SerializedName("ActivityId")
        private Integer ActivityId;
        @SerializedName("PlatformRebateLevel1")
        private Integer PlatformRebateLevel1;
        @SerializedName("PlatformRebateMoneyLevel1")
        private Integer PlatformRebateMoneyLevel1;
        @SerializedName("PlatformRebateLevel2")
        private Integer PlatformRebateLevel2;
        @SerializedName("PlatformRebateMoneyLevel2")
        private Integer PlatformRebateMoneyLevel2;
        @SerializedName("BusinessRebateLevel1")
        private Integer BusinessRebateLevel1;
        @SerializedName("BusinessRebateMoneyLevel1")
        private Integer BusinessRebateMoneyLevel1;
        @SerializedName("BusinessRebateLevel2")
        private Integer BusinessRebateLevel2;
        @SerializedName("BusinessRebateMoneyLevel2")
        private Integer BusinessRebateMoneyLevel2;
        @SerializedName("PlatformFeePercent")
        private Integer PlatformFeePercent;
        @SerializedName("PlatformFeeMoney")
        private Integer PlatformFeeMoney;
        @SerializedName("PreferentialPrice")
        private Integer PreferentialPrice;
        @SerializedName("Price")
        private Integer Price;
        @SerializedName("GrouponContent")
        private String GrouponContent;

        /**
         * Reads fourteen flagged Integers in declaration order and then GrouponContent, matching
         * writeToParcel exactly; adding a field means inserting it at the same position in both
         * methods.
         */
        protected ProductsBean(Parcel in) {
            // Byte 0 means the sender's value was null and no int follows.
            if (in.readByte() == 0) {
                GoodsId = null;
            } else {
                GoodsId = in.readInt();
            }
            if (in.readByte() == 0) {
                ActivityId = null;
            } else {
                ActivityId = in.readInt();
            }
            if (in.readByte() == 0) {
                PlatformRebateLevel1 = null;
            } else {
                PlatformRebateLevel1 = in.readInt();
            }
            if (in.readByte() == 0) {
                PlatformRebateMoneyLevel1 = null;
            } else {
                PlatformRebateMoneyLevel1 = in.readInt();
            }
            if (in.readByte() == 0) {
                PlatformRebateLevel2 = null;
            } else {
                PlatformRebateLevel2 = in.readInt();
            }
            if (in.readByte() == 0) {
                PlatformRebateMoneyLevel2 = null;
            } else {
                PlatformRebateMoneyLevel2 = in.readInt();
            }
            if (in.readByte() == 0) {
                BusinessRebateLevel1 = null;
            } else {
                BusinessRebateLevel1 = in.readInt();
            }
            if (in.readByte() == 0) {
                BusinessRebateMoneyLevel1 = null;
            } else {
                BusinessRebateMoneyLevel1 = in.readInt();
            }
            if (in.readByte() == 0) {
                BusinessRebateLevel2 = null;
            } else {
                BusinessRebateLevel2 = in.readInt();
            }
            if (in.readByte() == 0) {
                BusinessRebateMoneyLevel2 = null;
            } else {
                BusinessRebateMoneyLevel2 = in.readInt();
            }
            if (in.readByte() == 0) {
                PlatformFeePercent = null;
            } else {
                PlatformFeePercent = in.readInt();
            }
            if (in.readByte() == 0) {
                PlatformFeeMoney = null;
            } else {
                PlatformFeeMoney = in.readInt();
            }
            if (in.readByte() == 0) {
                PreferentialPrice = null;
            } else {
                PreferentialPrice = in.readInt();
            }
            if (in.readByte() == 0) {
                Price = null;
            } else {
                Price = in.readInt();
            }
            // GrouponContent is last on both sides, so it is read only after all fourteen
            // flag-and-value pairs have been consumed.
            GrouponContent = in.readString();
        }

        /**
         * Parses the whole string as one product object; Gson syntax errors are unchecked and
         * propagate to the caller, since nothing here catches them.
         */
        public static ProductsBean objectFromData(String str) {

            return new Gson().fromJson(str, ProductsBean.class);
        }

        /**
         * Keyed form: for str {"data":{...}} and key "data" it takes the text under "data" and
         * parses that as a product.
         */
        public static ProductsBean objectFromData(String str, String key) {

            try {
                // Throws JSONException when str is not JSON object text, which lands in the catch
                // below.
                JSONObject jsonObject = new JSONObject(str);

                // getString throws JSONException for a missing key; errors Gson raises on the
                // extracted text are not caught here.
                return new Gson().fromJson(jsonObject.getString(key), ProductsBean.class);
            } catch (JSONException e) {
                // The failure is only printed, and the method falls through to return null, so
                // callers must check for null.
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Parses a JSON array of products; the TypeToken keeps the generic element type, which
         * erasure would otherwise lose, so elements become ProductsBean instead of generic maps.
         */
        public static List<ProductsBean> arrayProductsBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ProductsBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Same keyed lookup as above, but yields a list of products.
         */
        public static List<ProductsBean> arrayProductsBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                // The anonymous TypeToken subclass is what captures ArrayList<ProductsBean> at
                // runtime.
                Type listType = new TypeToken<ArrayList<ProductsBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                // Unlike the single-object version, a failure here ends in an empty list rather
                // than null.
                e.printStackTrace();
            }
            return new ArrayList();
        }

        /**
         * Returns null when the field was absent; unboxing the result straight into an int would
         * then throw NullPointerException.
         */
        public Integer getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(Integer GoodsId) {
            this.GoodsId = GoodsId;
        }

        public Integer getActivityId() {
            return ActivityId;
        }

        public void setActivityId(Integer ActivityId) {
            this.ActivityId = ActivityId;
        }

        public Integer getPlatformRebateLevel1() {
            return PlatformRebateLevel1;
        }

        public void setPlatformRebateLevel1(Integer PlatformRebateLevel1) {
            this.PlatformRebateLevel1 = PlatformRebateLevel1;
        }

        public Integer getPlatformRebateMoneyLevel1() {
            return PlatformRebateMoneyLevel1;
        }

        public void setPlatformRebateMoneyLevel1(Integer PlatformRebateMoneyLevel1) {
            this.PlatformRebateMoneyLevel1 = PlatformRebateMoneyLevel1;
        }

        public Integer getPlatformRebateLevel2() {
            return PlatformRebateLevel2;
        }

        public void setPlatformRebateLevel2(Integer PlatformRebateLevel2) {
            this.PlatformRebateLevel2 = PlatformRebateLevel2;
        }

        public Integer getPlatformRebateMoneyLevel2() {
            return PlatformRebateMoneyLevel2;
        }

        public void setPlatformRebateMoneyLevel2(Integer PlatformRebateMoneyLevel2) {
            this.PlatformRebateMoneyLevel2 = PlatformRebateMoneyLevel2;
        }

        public Integer getBusinessRebateLevel1() {
            return BusinessRebateLevel1;
        }

        public void setBusinessRebateLevel1(Integer BusinessRebateLevel1) {
            this.BusinessRebateLevel1 = BusinessRebateLevel1;
        }

        public Integer getBusinessRebateMoneyLevel1() {
            return BusinessRebateMoneyLevel1;
        }

        public void setBusinessRebateMoneyLevel1(Integer BusinessRebateMoneyLevel1) {
            this.BusinessRebateMoneyLevel1 = BusinessRebateMoneyLevel1;
        }

        public Integer getBusinessRebateLevel2() {
            return BusinessRebateLevel2;
        }

        public void setBusinessRebateLevel2(Integer BusinessRebateLevel2) {
            this.BusinessRebateLevel2 = BusinessRebateLevel2;
        }

        public Integer getBusinessRebateMoneyLevel2() {
            return BusinessRebateMoneyLevel2;
        }

        public void setBusinessRebateMoneyLevel2(Integer BusinessRebateMoneyLevel2) {
            this.BusinessRebateMoneyLevel2 = BusinessRebateMoneyLevel2;
        }

        public Integer getPlatformFeePercent() {
            return PlatformFeePercent;
        }

        public void setPlatformFeePercent(Integer PlatformFeePercent) {
            this.PlatformFeePercent = PlatformFeePercent;
        }

        public Integer getPlatformFeeMoney() {
            return PlatformFeeMoney;
        }

        public void setPlatformFeeMoney(Integer PlatformFeeMoney) {
            this.PlatformFeeMoney = PlatformFeeMoney;
        }

        public Integer getPreferentialPrice() {
            return PreferentialPrice;
        }

        public void setPreferentialPrice(Integer PreferentialPrice) {
            this.PreferentialPrice = PreferentialPrice;
        }

        /**
         * May be null like every Integer field here, so callers doing arithmetic on the price must
         * test for null first.
         */
        public Integer getPrice() {
            return Price;
        }

        public void setPrice(Integer Price) {
            this.Price = Price;
        }

        public String getGrouponContent() {
            return GrouponContent;
        }

        public void setGrouponContent(String GrouponContent) {
            this.GrouponContent = GrouponContent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes each Integer as a flag byte, 1 followed by the int or 0 alone, in declaration
         * order, then the string; the Parcel constructor reads this back field by field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // GoodsId 7 becomes byte 1 then int 7; a null GoodsId becomes byte 0 with nothing
            // after it.
            if (GoodsId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(GoodsId);
            }
            if (ActivityId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(ActivityId);
            }
            if (PlatformRebateLevel1 == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(PlatformRebateLevel1);
            }
            if (PlatformRebateMoneyLevel1 == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(PlatformRebateMoneyLevel1);
            }
            if (PlatformRebateLevel2 == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(PlatformRebateLevel2);
            }
            if (PlatformRebateMoneyLevel2 == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(PlatformRebateMoneyLevel2);
            }
            if (BusinessRebateLevel1 == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(BusinessRebateLevel1);
            }
            if (BusinessRebateMoneyLevel1 == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(BusinessRebateMoneyLevel1);
            }
            if (BusinessRebateLevel2 == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(BusinessRebateLevel2);
            }
            if (BusinessRebateMoneyLevel2 == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(BusinessRebateMoneyLevel2);
            }
            if (PlatformFeePercent == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(PlatformFeePercent);
            }
            if (PlatformFeeMoney == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(PlatformFeeMoney);
            }
            if (PreferentialPrice == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(PreferentialPrice);
            }
            if (Price == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(Price);
            }
            // GrouponContent goes last, matching where the constructor reads it.
            dest.writeString(GrouponContent);
        }
    }

    /**
     * Parses the whole string as one activity, including its nested Products array; Gson errors
     * propagate unchecked.
     */
    public static HpmActivityGoodsInfo objectFromData(String str) {

        return new Gson().fromJson(str, HpmActivityGoodsInfo.class);
    }

    /**
     * Keyed form: extracts the text under key from an outer JSON object and parses it as an
     * activity.
     */
    public static HpmActivityGoodsInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // A missing key raises JSONException from getString, which is handled below.
            return new Gson().fromJson(jsonObject.getString(key), HpmActivityGoodsInfo.class);
        } catch (JSONException e) {
            // After printing the trace the method returns null, so a missing key and bad outer
            // JSON look the same to the caller.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses a JSON array of activities; the TypeToken supplies the element type so Gson builds
     * HpmActivityGoodsInfo objects and their nested products.
     */
    public static List<HpmActivityGoodsInfo> arrayHpmActivityGoodsInfoFromData(String str) {

        Type listType = new TypeToken<ArrayList<HpmActivityGoodsInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Keyed list form: looks up key in an outer JSON object and parses the text under it as an
     * array of activities.
     */
    public static List<HpmActivityGoodsInfo> arrayHpmActivityGoodsInfoFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmActivityGoodsInfo>>() {
            }.getType();

            // Only JSONException is caught, so malformed array text under a valid key still throws
            // out of this method.
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException the caller gets an empty list, never null, from this path.
        return new ArrayList();
    }

    /**
     * Null when the JSON had no Id, or when the sender's Id was null before parcelling.
     */
    public Integer getId() {
        return Id;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getStartTimeUtc() {
        return StartTimeUtc;
    }

    public void setStartTimeUtc(String StartTimeUtc) {
        this.StartTimeUtc = StartTimeUtc;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTimeUtc() {
        return EndTimeUtc;
    }

    public void setEndTimeUtc(String EndTimeUtc) {
        this.EndTimeUtc = EndTimeUtc;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String Cover) {
        this.Cover = Cover;
    }

    public String getPoster() {
        return Poster;
    }

    public void setPoster(String Poster) {
        this.Poster = Poster;
    }

    public String getBackColor() {
        return BackColor;
    }

    public void setBackColor(String BackColor) {
        this.BackColor = BackColor;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * object; it may be null after Gson parsing or a setter call.
     */
    public List<ProductsBean> getProducts() {
        return Products;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show up
     * here and in any later parcel.
     */
    public void setProducts(List<ProductsBean> Products) {
        this.Products = Products;
    }

}
