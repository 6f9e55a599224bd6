/*
 * Gson model of a sales summary: an overall amount and quantity plus a list of per-item sale rows.
 * Each class has static factories that parse either the whole string or the value stored under one
 * key of an outer JSON object. The keyed forms read that value back as text and parse it again,
 * returning null for a single object or an empty list when the outer JSON or key cannot be read.
 * GoodsSalesBean extends MultiLayoutBean so its rows can sit in the adapter's mixed list.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.bills;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmGoodsSalesTotal {

    @SerializedName("TotalAmount")
    private Integer totalAmount;
    @SerializedName("TotalQuantity")
    private Integer totalQuantity;
    @SerializedName("GoodsSales")
    private List<GoodsSalesBean> goodsSales;

    public static HpmGoodsSalesTotal objectFromData(String str) {

        return new Gson().fromJson(str, HpmGoodsSalesTotal.class);
    }

    /**
     * JSONObject.getString throws JSONException when the key is missing or the outer string is not
     * an object; that exception is logged and turned into a null result, so callers must check for
     * null.
     */
    public static HpmGoodsSalesTotal objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmGoodsSalesTotal.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HpmGoodsSalesTotal> arrayHpmGoodsSalesTotalFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds HpmGoodsSalesTotal elements.
        Type listType = new TypeToken<ArrayList<HpmGoodsSalesTotal>>(){}.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Same keyed lookup as above, but a failure yields an empty list rather than null.
     */
    public static List<HpmGoodsSalesTotal> arrayHpmGoodsSalesTotalFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmGoodsSalesTotal>>(){}.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer TotalAmount) {
        this.totalAmount = TotalAmount;
    }

    public Integer getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(Integer TotalQuantity) {
        this.totalQuantity = TotalQuantity;
    }

    public List<GoodsSalesBean> getGoodsSales() {
        return goodsSales;
    }

    public void setGoodsSales(List<GoodsSalesBean> GoodsSales) {
        this.goodsSales = GoodsSales;
    }

    /**
     * One sold item, shown as a BODY row by HpmGoodsSalesAdapter.
     */
    public static class GoodsSalesBean extends MultiLayoutBean{

        @SerializedName("Amount")
        private Integer amount;
        /**
         * Quantity is a Double while amount is an Integer, so the adapter shows quantity with a
         * decimal part, for example 2.0.
         */
        @SerializedName("Quantity")
        private Double quantity;
        @SerializedName("GoodsId")
        private Integer goodsId;
        @SerializedName("GoodsName")
        private String goodsName;
        @SerializedName("GoodsImg")
        private String goodsImg;
        @SerializedName("SaleTime")
        private String saleTime;

        public static GoodsSalesBean objectFromData(String str) {

            return new Gson().fromJson(str, GoodsSalesBean.class);
        }

        /**
         * The keyed variants behave like the outer class: null for a failed object lookup, and an
         * empty list for a failed array lookup.
         */
        public static GoodsSalesBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), GoodsSalesBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<GoodsSalesBean> arrayGoodsSalesBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<GoodsSalesBean>>(){}.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<GoodsSalesBean> arrayGoodsSalesBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<GoodsSalesBean>>(){}.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }

        public Integer getAmount() {
            return amount;
        }

        public void setAmount(Integer Amount) {
            this.amount = Amount;
        }

        public Double getQuantity() {
            return quantity;
        }

        public void setQuantity(Double Quantity) {
            this.quantity = Quantity;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer GoodsId) {
            this.goodsId = GoodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.goodsName = GoodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String GoodsImg) {
            this.goodsImg = GoodsImg;
        }

        public String getSaleTime() {
            return saleTime;
        }

        public void setSaleTime(String SaleTime) {
            this.saleTime = SaleTime;
        }
    }
}
