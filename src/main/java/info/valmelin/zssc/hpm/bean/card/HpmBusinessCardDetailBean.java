/*
 * Holds one card detail record that Gson fills from JSON and that can travel between Android
 * components as a Parcelable. The outer type nests a CardMessBean, a BuyerBean and a list of
 * CardUseBean. CardMessBean in turn nests lists of PayScaleBean and GiftSetsBean, and those two
 * are Serializable rather than Parcelable. Each type has static helpers that parse a single item
 * or a list, either from a whole JSON string or from the value under one key of a JSON object. For
 * each Parcelable type, writeToParcel, readFromParcel and the Parcel constructor must visit fields
 * in the same order, because a Parcel stores values by position and not by name.
 */
package info.valmelin.zssc.hpm.bean.card;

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

public class HpmBusinessCardDetailBean implements Parcelable {


    @SerializedName("id")
    private String id;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("cardModelId")
    private String cardModelId;
    @SerializedName("cardMess")
    private CardMessBean cardMess;
    /**
     * This is a boxed Integer rather than int, so a key missing from the JSON leaves null instead
     * of 0. The Parcel code writes it with writeValue so that the null survives a round trip.
     */
    @SerializedName("businessuid")
    private Integer businessuid;
    @SerializedName("buyer")
    private BuyerBean buyer;
    /**
     * Gson fills this from a JSON array of use records. It stays null when the key is absent, and
     * that null is carried through the Parcel as well.
     */
    @SerializedName("cardUse")
    private List<CardUseBean> cardUse;
    @SerializedName("buyTime")
    private String buyTime;
    /**
     * Like businessuid, this is boxed, so null means the JSON did not supply the key.
     */
    @SerializedName("remaining")
    private Integer remaining;

    /**
     * Parses the entire string as one object. Gson gives null for null input, and its
     * JsonSyntaxException on malformed text is not caught here.
     */
    public static HpmBusinessCardDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmBusinessCardDetailBean.class);
    }

    /**
     * Parses the outer text with org.json, takes the value under key as a string, and hands that
     * to Gson. getString turns a nested object back into its JSON text. Example: with str
     * {"data":{"id":"7"}} and key "data", Gson receives {"id":"7"} and sets id to "7". With key
     * "list", getString throws JSONException, which is logged, and the method returns null.
     */
    public static HpmBusinessCardDetailBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // A Gson syntax error is not a JSONException, so it escapes the catch below and
            // reaches the caller.
            return new Gson().fromJson(jsonObject.getString(key), HpmBusinessCardDetailBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The anonymous TypeToken subclass keeps the ArrayList<HpmBusinessCardDetailBean> type
     * argument at runtime. Gson needs that argument to build beans; with a raw List type it would
     * fill the list with generic maps instead.
     */
    public static List<HpmBusinessCardDetailBean> arrayBusinessCardDetailBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<HpmBusinessCardDetailBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Looks up key the same way as the keyed single-item helper, and the value under key must be a
     * JSON array. On a missing key or malformed outer JSON, this returns a new empty list instead
     * of null.
     */
    public static List<HpmBusinessCardDetailBean> arrayBusinessCardDetailBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmBusinessCardDetailBean>>() {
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

    public String getCardModelId() {
        return cardModelId;
    }

    public void setCardModelId(String cardModelId) {
        this.cardModelId = cardModelId;
    }

    public CardMessBean getCardMess() {
        return cardMess;
    }

    public void setCardMess(CardMessBean cardMess) {
        this.cardMess = cardMess;
    }

    public Integer getBusinessuid() {
        return businessuid;
    }

    public void setBusinessuid(Integer businessuid) {
        this.businessuid = businessuid;
    }

    public BuyerBean getBuyer() {
        return buyer;
    }

    public void setBuyer(BuyerBean buyer) {
        this.buyer = buyer;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean and in
     * later parcelling.
     */
    public List<CardUseBean> getCardUse() {
        return cardUse;
    }

    public void setCardUse(List<CardUseBean> cardUse) {
        this.cardUse = cardUse;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public Integer getRemaining() {
        return remaining;
    }

    public void setRemaining(Integer remaining) {
        this.remaining = remaining;
    }

    /**
     * One entry of the cardUse array. The outer bean parcels these with writeTypedList and
     * createTypedArrayList, which call writeToParcel and CREATOR directly and write no class name
     * per element.
     */
    public static class CardUseBean implements Parcelable {
        @SerializedName("money")
        private Integer money;
        @SerializedName("useTime")
        private String useTime;

        /**
         * Parses one use record from a whole JSON string, with the same uncaught Gson errors as
         * the outer helper.
         */
        public static CardUseBean objectFromData(String str) {

            return new Gson().fromJson(str, CardUseBean.class);
        }

        /**
         * Parses the value under key. On JSONException it returns null; the list form below
         * returns an empty list instead.
         */
        public static CardUseBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), CardUseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * The TypeToken subclass keeps the element type so Gson builds CardUseBean objects rather
         * than maps.
         */
        public static List<CardUseBean> arrayCardUseBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<CardUseBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<CardUseBean> arrayCardUseBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<CardUseBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();


        }

        public Integer getMoney() {
            return money;
        }

        public void setMoney(Integer money) {
            this.money = money;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * money goes through writeValue, which writes a type tag before the value so a null
         * Integer comes back as null. writeString also carries null. Both readers below read in
         * exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.money);
            dest.writeString(this.useTime);
        }

        /**
         * Refills an existing instance from a Parcel positioned at this record's data. It is not
         * part of the Parcelable contract and must change together with writeToParcel and the
         * Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            // readValue returns Object, so this cast depends on writeToParcel having put an
            // Integer or null at this position.
            this.money = (Integer) source.readValue(Integer.class.getClassLoader());
            this.useTime = source.readString();
        }

        /**
         * Gson uses this no-argument constructor when it creates instances from JSON.
         */
        public CardUseBean() {
        }

        /**
         * CREATOR calls this to read the fields back in the order writeToParcel wrote them.
         */
        protected CardUseBean(Parcel in) {
            this.money = (Integer) in.readValue(Integer.class.getClassLoader());
            this.useTime = in.readString();
        }

        /**
         * Android finds this field by reflection under the exact name CREATOR, so it must stay
         * public, static and named this way. newArray lets the framework build typed arrays of
         * this class.
         */
        public static final Parcelable.Creator<CardUseBean> CREATOR = new Parcelable.Creator<CardUseBean>() {
            @Override
            public CardUseBean createFromParcel(Parcel source) {
                return new CardUseBean(source);
            }

            @Override
            public CardUseBean[] newArray(int size) {
                return new CardUseBean[size];
            }
        };
    }

    /**
     * Buyer record nested under the buyer key. Its id and businessId are boxed Integers, so keys
     * missing from the JSON stay null.
     */
    public static class BuyerBean implements Parcelable {
        @SerializedName("id")
        private Integer id;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("name")
        private String name;
        @SerializedName("phone")
        private String phone;
        @SerializedName("portrait")
        private String portrait;
        @SerializedName("businessId")
        private Integer businessId;

        /**
         * Parses one buyer from a whole JSON string; malformed text raises Gson's exception to the
         * caller.
         */
        public static BuyerBean objectFromData(String str) {

            return new Gson().fromJson(str, BuyerBean.class);
        }

        /**
         * Reads the value under key with org.json first. A missing key or malformed outer JSON
         * yields null after the stack trace is printed.
         */
        public static BuyerBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), BuyerBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<BuyerBean> arrayBuyerBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<BuyerBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * The list form of the keyed helper gives an empty list on JSONException, while the single
         * form gives null.
         */
        public static List<BuyerBean> arrayBuyerBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<BuyerBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();


        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public Integer getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Integer businessId) {
            this.businessId = businessId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes six fields in a fixed order: the two Integers through writeValue to keep null,
         * the four strings through writeString. A new field must be added at the same position
         * here, in readFromParcel and in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.id);
            dest.writeString(this.createTime);
            dest.writeString(this.name);
            dest.writeString(this.phone);
            dest.writeString(this.portrait);
            dest.writeValue(this.businessId);
        }

        /**
         * Restores the six fields in writeToParcel order into this existing object, overwriting
         * every previous value.
         */
        public void readFromParcel(Parcel source) {
            this.id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.createTime = source.readString();
            this.name = source.readString();
            this.phone = source.readString();
            this.portrait = source.readString();
            this.businessId = (Integer) source.readValue(Integer.class.getClassLoader());
        }

        public BuyerBean() {
        }

        /**
         * Repeats the reads in readFromParcel to build a new object for CREATOR.
         */
        protected BuyerBean(Parcel in) {
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.createTime = in.readString();
            this.name = in.readString();
            this.phone = in.readString();
            this.portrait = in.readString();
            this.businessId = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * The outer bean's readParcelable resolves BuyerBean by class name and then calls this
         * CREATOR to build the buyer.
         */
        public static final Parcelable.Creator<BuyerBean> CREATOR = new Parcelable.Creator<BuyerBean>() {
            @Override
            public BuyerBean createFromParcel(Parcel source) {
                return new BuyerBean(source);
            }

            @Override
            public BuyerBean[] newArray(int size) {
                return new BuyerBean[size];
            }
        };
    }

    /**
     * Card description nested under cardMess. Its three lists hold different element kinds:
     * PayScaleBean objects, GiftSetsBean objects and plain Integers in goodsIDs.
     */
    public static class CardMessBean implements Parcelable {
        @SerializedName("id")
        private String id;
        @SerializedName("businessId")
        private Integer businessId;
        @SerializedName("shopName")
        private String shopName;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("picture")
        private String picture;
        @SerializedName("payScale")
        private List<PayScaleBean> payScale;
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("goodsIDs")
        private List<Integer> goodsIDs;
        @SerializedName("beginTime")
        private String beginTime;
        /**
         * A boxed Boolean, so an absent isValid stays null rather than false. It is parcelled with
         * writeValue and readValue to keep that null.
         */
        @SerializedName("isValid")
        private Boolean isValid;
        @SerializedName("giftSets")
        private List<GiftSetsBean> giftSets;

        /**
         * Parses one card description from a whole JSON string; Gson syntax errors are not caught.
         */
        public static CardMessBean objectFromData(String str) {

            return new Gson().fromJson(str, CardMessBean.class);
        }

        /**
         * Pulls the value under key through org.json before Gson parses it. JSONException gives
         * null here and an empty list in the keyed list helper.
         */
        public static CardMessBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), CardMessBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * The TypeToken keeps CardMessBean as the element type for Gson.
         */
        public static List<CardMessBean> arrayCardMessBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<CardMessBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<CardMessBean> arrayCardMessBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<CardMessBean>>() {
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

        public Integer getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Integer businessId) {
            this.businessId = businessId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public List<PayScaleBean> getPayScale() {
            return payScale;
        }

        public void setPayScale(List<PayScaleBean> payScale) {
            this.payScale = payScale;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<Integer> getGoodsIDs() {
            return goodsIDs;
        }

        public void setGoodsIDs(List<Integer> goodsIDs) {
            this.goodsIDs = goodsIDs;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public Boolean getIsValid() {
            return isValid;
        }

        public void setIsValid(Boolean isValid) {
            this.isValid = isValid;
        }

        public List<GiftSetsBean> getGiftSets() {
            return giftSets;
        }

        public void setGiftSets(List<GiftSetsBean> giftSets) {
            this.giftSets = giftSets;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeList writes the list length, or -1 for a null list, and then passes each element to
         * writeValue. PayScaleBean and GiftSetsBean elements therefore go out through Java
         * serialization, and goodsIDs entries go out as tagged Integers.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeValue(this.businessId);
            dest.writeString(this.shopName);
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.picture);
            dest.writeList(this.payScale);
            dest.writeString(this.endTime);
            dest.writeList(this.goodsIDs);
            dest.writeString(this.beginTime);
            dest.writeValue(this.isValid);
            dest.writeList(this.giftSets);
        }

        /**
         * Each list is replaced by a new ArrayList before readList fills it, so any earlier
         * contents are dropped. A list that was null when written comes back empty, not null,
         * because readList adds nothing when it reads a negative length.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.businessId = (Integer) source.readValue(Integer.class.getClassLoader());
            this.shopName = source.readString();
            this.title = source.readString();
            this.content = source.readString();
            this.picture = source.readString();
            this.payScale = new ArrayList<PayScaleBean>();
            // The class loader lets the serialized PayScaleBean elements resolve their class
            // during reading.
            source.readList(this.payScale, PayScaleBean.class.getClassLoader());
            this.endTime = source.readString();
            this.goodsIDs = new ArrayList<Integer>();
            source.readList(this.goodsIDs, Integer.class.getClassLoader());
            this.beginTime = source.readString();
            // readValue yields a Boolean or null, matching the writeValue call for isValid.
            this.isValid = (Boolean) source.readValue(Boolean.class.getClassLoader());
            this.giftSets = new ArrayList<GiftSetsBean>();
            source.readList(this.giftSets, GiftSetsBean.class.getClassLoader());
        }

        public CardMessBean() {
        }

        /**
         * Performs the same reads as readFromParcel in the same order; the two must stay in step
         * with writeToParcel.
         */
        protected CardMessBean(Parcel in) {
            this.id = in.readString();
            this.businessId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.shopName = in.readString();
            this.title = in.readString();
            this.content = in.readString();
            this.picture = in.readString();
            this.payScale = new ArrayList<PayScaleBean>();
            in.readList(this.payScale, PayScaleBean.class.getClassLoader());
            this.endTime = in.readString();
            this.goodsIDs = new ArrayList<Integer>();
            in.readList(this.goodsIDs, Integer.class.getClassLoader());
            this.beginTime = in.readString();
            this.isValid = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.giftSets = new ArrayList<GiftSetsBean>();
            in.readList(this.giftSets, GiftSetsBean.class.getClassLoader());
        }

        /**
         * The outer bean's readParcelable finds this CREATOR through the class name that
         * writeParcelable stored.
         */
        public static final Parcelable.Creator<CardMessBean> CREATOR = new Parcelable.Creator<CardMessBean>() {
            @Override
            public CardMessBean createFromParcel(Parcel source) {
                return new CardMessBean(source);
            }

            @Override
            public CardMessBean[] newArray(int size) {
                return new CardMessBean[size];
            }
        };

        /**
         * Entry of the giftSets array. As a Serializable rather than a Parcelable, it travels
         * inside a Parcel as serialized bytes through CardMessBean's writeList and readList.
         */
        public static class GiftSetsBean implements java.io.Serializable {
            @SerializedName("amount")
            private Integer amount;
            @SerializedName("giftId")
            private Integer giftId;
            @SerializedName("rechargeMoney")
            private Integer rechargeMoney;

            /**
             * Parses one gift entry from a whole JSON string with Gson.
             */
            public static GiftSetsBean objectFromData(String str) {

                return new Gson().fromJson(str, GiftSetsBean.class);
            }

            /**
             * Reads the value under key first. A missing key or malformed outer JSON prints the
             * trace and returns null.
             */
            public static GiftSetsBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), GiftSetsBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            public static List<GiftSetsBean> arrayGiftSetsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<GiftSetsBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Returns an empty list, not null, when the outer JSON or the key lookup fails.
             */
            public static List<GiftSetsBean> arrayGiftSetsBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<GiftSetsBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();


            }

            public Integer getRechargeMoney() {
                return rechargeMoney;
            }

            public void setRechargeMoney(Integer rechargeMoney) {
                this.rechargeMoney = rechargeMoney;
            }

            public Integer getGiftId() {
                return giftId;
            }

            public void setGiftId(Integer giftId) {
                this.giftId = giftId;
            }

            public Integer getAmount() {
                return amount;
            }

            public void setAmount(Integer amount) {
                this.amount = amount;
            }
        }

        /**
         * Entry of the payScale array with money and payMoney. Like GiftSetsBean, it is carried
         * inside a Parcel by Java serialization.
         */
        public static class PayScaleBean implements java.io.Serializable {
            @SerializedName("money")
            private Integer money;
            @SerializedName("payMoney")
            private Integer payMoney;

            /**
             * Parses one pay scale entry from a whole JSON string.
             */
            public static PayScaleBean objectFromData(String str) {

                return new Gson().fromJson(str, PayScaleBean.class);
            }

            /**
             * Keyed form: on JSONException it logs the error and returns null.
             */
            public static PayScaleBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), PayScaleBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            public static List<PayScaleBean> arrayPayScaleBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<PayScaleBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Keyed list form: on JSONException it returns a new empty list.
             */
            public static List<PayScaleBean> arrayPayScaleBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<PayScaleBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();


            }

            public Integer getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(Integer payMoney) {
                this.payMoney = payMoney;
            }

            public Integer getMoney() {
                return money;
            }

            public void setMoney(Integer money) {
                this.money = money;
            }
        }
    }

    /**
     * Returns 0 because no field, nested object included, holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable stores the nested object's class name before its fields, or a null marker
     * when the object is null. writeTypedList stores a count, or -1 for null, with no per-element
     * class names. The readers therefore pass explicit class loaders and CardUseBean.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.cardModelId);
        dest.writeParcelable(this.cardMess, flags);
        dest.writeValue(this.businessuid);
        dest.writeParcelable(this.buyer, flags);
        dest.writeTypedList(this.cardUse);
        dest.writeString(this.buyTime);
        dest.writeValue(this.remaining);
    }

    /**
     * Mirrors writeToParcel step for step on an existing instance. The class loaders let
     * readParcelable resolve the class names written for cardMess and buyer.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.createTime = source.readString();
        this.cardModelId = source.readString();
        this.cardMess = source.readParcelable(CardMessBean.class.getClassLoader());
        this.businessuid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.buyer = source.readParcelable(BuyerBean.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList recorded a null list, so cardUse
        // keeps its null across the round trip.
        this.cardUse = source.createTypedArrayList(CardUseBean.CREATOR);
        this.buyTime = source.readString();
        this.remaining = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Gson and hand-built callers create the bean through this no-argument constructor.
     */
    public HpmBusinessCardDetailBean() {
    }

    /**
     * CREATOR builds fresh instances through this constructor, so its reads must follow the same
     * order as readFromParcel and writeToParcel.
     */
    protected HpmBusinessCardDetailBean(Parcel in) {
        this.id = in.readString();
        this.createTime = in.readString();
        this.cardModelId = in.readString();
        this.cardMess = in.readParcelable(CardMessBean.class.getClassLoader());
        this.businessuid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyer = in.readParcelable(BuyerBean.class.getClassLoader());
        this.cardUse = in.createTypedArrayList(CardUseBean.CREATOR);
        this.buyTime = in.readString();
        this.remaining = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The framework finds this field by its exact name CREATOR when unparcelling the outer bean;
     * newArray supports typed arrays of it.
     */
    public static final Parcelable.Creator<HpmBusinessCardDetailBean> CREATOR = new Parcelable.Creator<HpmBusinessCardDetailBean>() {
        @Override
        public HpmBusinessCardDetailBean createFromParcel(Parcel source) {
            return new HpmBusinessCardDetailBean(source);
        }

        @Override
        public HpmBusinessCardDetailBean[] newArray(int size) {
            return new HpmBusinessCardDetailBean[size];
        }
    };
}
