/*
 * Maps a discount-card JSON record onto fields through Gson, using the SerializedName keys. The
 * record has the card id and creation time, a nested user record, an amount, one apply record and
 * a list of use records that share the apply record's shape. Each of the three classes offers the
 * same four static parsers: whole string to one object, whole string to a list, and keyed variants
 * of both. The keyed variants first open the outer JSON with org.json, take the value under one
 * key as text and hand that to Gson. They catch JSONException, returning null for an object and an
 * empty list for a list; Gson's own parse errors are not caught.
 */
package info.valmelin.zssc.hpm.bean.discountCard;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmDiscountCardBean {

    /**
     * id : 0
     * createTime : 2018-01-30 13:23:11
     * userMess : {"id":0,"createTime":"2018-01-30 13:23:11","name":"string","phone":"string","portrait":"string","businessId":0}
     * money : 0
     * useMess : [{"id":0,"createTime":"2018-01-30 13:23:11","shopName":"string","useMoney":0}]
     * cardApply : {"id":0,"createTime":"2018-01-30 13:23:11","shopName":"string","useMoney":0}
     */

    @SerializedName("id")
    private String id;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("userMess")
    private UserMessBean userMess;
    /**
     * Boxed, so an absent or null money key leaves null here. Callers that unbox it must check
     * first.
     */
    @SerializedName("money")
    private Integer money;
    @SerializedName("cardApply")
    private CardApplyBean cardApply;
    /**
     * Use history entries, parsed with the same class as cardApply. The field stays null, not
     * empty, when the key is absent.
     */
    @SerializedName("useMess")
    private List<CardApplyBean> useMess;

    /**
     * Parses the whole string as one card. Malformed JSON surfaces as Gson's unchecked exception,
     * not as null.
     */
    public static HpmDiscountCardBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmDiscountCardBean.class);
    }

    /**
     * Keyed variant. For input {"data":{...}} and key "data", it takes the inner value as text and
     * parses that. A missing key or malformed outer JSON raises JSONException, which is printed,
     * and the method returns null.
     */
    public static HpmDiscountCardBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmDiscountCardBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HpmDiscountCardBean> arrayHpmDiscountCardBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps ArrayList<HpmDiscountCardBean> available at
        // runtime despite erasure, so Gson builds beans rather than generic maps.
        Type listType = new TypeToken<ArrayList<HpmDiscountCardBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<HpmDiscountCardBean> arrayHpmDiscountCardBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmDiscountCardBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the single-object variant, failure here returns a new empty list, so callers can
        // iterate without a null check on this path.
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

    public UserMessBean getUserMess() {
        return userMess;
    }

    public void setUserMess(UserMessBean userMess) {
        this.userMess = userMess;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public List<CardApplyBean> getUseMess() {
        return useMess;
    }

    public void setUseMess(List<CardApplyBean> useMess) {
        this.useMess = useMess;
    }

    public CardApplyBean getCardApply() {
        return cardApply;
    }

    public void setCardApply(CardApplyBean cardApply) {
        this.cardApply = cardApply;
    }

    /**
     * Nested user record. Its id is an Integer, while the outer card id and the CardApplyBean id
     * are Strings, so the same "id" key has a different field type in each class.
     */
    public static class UserMessBean {
        /**
         * id : 0
         * createTime : 2018-01-30 13:23:11
         * name : string
         * phone : string
         * portrait : string
         * businessId : 0
         */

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
        /**
         * Boxed like money, so an absent businessId reads as null.
         */
        @SerializedName("businessId")
        private Integer businessId;

        public static UserMessBean objectFromData(String str) {

            return new Gson().fromJson(str, UserMessBean.class);
        }

        /**
         * Same keyed contract as the outer class: null on a missing key or malformed outer JSON,
         * with the stack trace printed.
         */
        public static UserMessBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), UserMessBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<UserMessBean> arrayUserMessBeanFromData(String str) {

            // Type token captured at runtime so the list elements become UserMessBean rather than
            // maps.
            Type listType = new TypeToken<ArrayList<UserMessBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<UserMessBean> arrayUserMessBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<UserMessBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Empty list on a missing key or malformed outer JSON, matching the outer class's list
            // parser.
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
    }

    /**
     * Shape shared by the single cardApply record and each useMess entry. useMoney is boxed, so an
     * absent value reads as null.
     */
    public static class CardApplyBean {
        /**
         * id : 0
         * createTime : 2018-01-30 13:23:11
         * shopName : string
         * useMoney : 0
         */

        @SerializedName("id")
        private String id;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("shopName")
        private String shopName;
        @SerializedName("useMoney")
        private Integer useMoney;

        public static CardApplyBean objectFromData(String str) {

            return new Gson().fromJson(str, CardApplyBean.class);
        }

        /**
         * Returns null when the outer JSON cannot be parsed or lacks the key. Gson errors in the
         * inner text still propagate.
         */
        public static CardApplyBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), CardApplyBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<CardApplyBean> arrayCardApplyBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<CardApplyBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Used for a keyed array of apply or use records. Failure yields an empty list rather than
         * null.
         */
        public static List<CardApplyBean> arrayCardApplyBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<CardApplyBean>>() {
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

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public Integer getUseMoney() {
            return useMoney;
        }

        public void setUseMoney(Integer useMoney) {
            this.useMoney = useMoney;
        }
    }
}
