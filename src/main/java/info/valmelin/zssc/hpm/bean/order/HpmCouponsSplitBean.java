/*
 * Maps one coupon-split record from JSON onto plain fields with Gson, with a nested GoodsBean for
 * the item it covers. The outer class and the nested class each offer four static helpers. They
 * parse either the whole string or the value under one key of a JSON object, as a single bean or
 * as an ArrayList. Keyed helpers parse the outer text with org.json first, then pass the key's
 * value on as text to Gson, which parses it again.
 */
package info.valmelin.zssc.hpm.bean.order;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmCouponsSplitBean {

    /**
     * Gson matches JSON keys to these field names. An int whose key is absent stays 0, so a
     * missing amount reads the same as zero.
     */
    private int amount;
    private int businessId;
    private int canWriteAmount;
    private String createTime;
    private GoodsBean goods;
    private String id;
    private int orderId;
    /**
     * The three code lists stay null, not empty, when their keys are missing.
     */
    private List<String> splitCodes;
    private List<String> waitUseCodes;
    private List<String> writeOffCodes;

    /**
     * Malformed input throws Gson's unchecked JsonSyntaxException here instead of returning null.
     */
    public static HpmCouponsSplitBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmCouponsSplitBean.class);
    }

    /**
     * Returns null when str is not a JSON object or lacks key. Only JSONException is caught, so a
     * value that Gson cannot map to this class still throws.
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

    public static List<HpmCouponsSplitBean> arrayHpmCouponsSplitFromData(String str) {

        // The anonymous TypeToken subclass keeps ArrayList<HpmCouponsSplitBean> past type erasure,
        // so Gson builds beans rather than generic maps as elements.
        Type listType = new TypeToken<ArrayList<HpmCouponsSplitBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * On a JSONException this falls back to a new empty ArrayList, not null as the keyed
     * single-object helper does.
     */
    public static List<HpmCouponsSplitBean> arrayHpmCouponsSplitFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmCouponsSplitBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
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

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<String> getWriteOffCodes() {
        return writeOffCodes;
    }

    public void setWriteOffCodes(List<String> writeOffCodes) {
        this.writeOffCodes = writeOffCodes;
    }

    public List<String> getWaitUseCodes() {
        return waitUseCodes;
    }

    public void setWaitUseCodes(List<String> waitUseCodes) {
        this.waitUseCodes = waitUseCodes;
    }

    public List<String> getSplitCodes() {
        return splitCodes;
    }

    public void setSplitCodes(List<String> splitCodes) {
        this.splitCodes = splitCodes;
    }

    public int getCanWriteAmount() {
        return canWriteAmount;
    }

    public void setCanWriteAmount(int canWriteAmount) {
        this.canWriteAmount = canWriteAmount;
    }

    /**
     * Gson fills this from the goods value of a split record; its helpers repeat the outer ones
     * for parsing goods JSON on its own.
     */
    public static class GoodsBean {

        private String name;
        private String picture;
        /**
         * Like the outer ints, price and writeOffPrice read 0 when their keys are absent.
         */
        private int price;
        private String size;
        private int writeOffPrice;

        public static GoodsBean objectFromData(String str) {

            return new Gson().fromJson(str, GoodsBean.class);
        }

        /**
         * Same rules as the outer keyed helper: it returns null on a JSONException, and Gson
         * errors propagate.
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
         * Returns an empty list, not null, when str fails to parse or has no such key.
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
            return new ArrayList<>();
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
    }
}
