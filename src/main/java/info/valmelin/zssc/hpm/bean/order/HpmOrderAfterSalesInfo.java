/*
 * Maps one after-sales request from JSON with Gson, together with the list of goods it concerns.
 * Every field carries a @SerializedName naming its capitalized JSON key. Numeric fields use
 * Integer, so absent keys leave null rather than 0. The outer class and the nested goods class
 * each expose four static parse helpers, for the whole string or the value under one key, as a
 * single bean or as an ArrayList. Keyed helpers parse the outer text with org.json and hand the
 * key's value to Gson as text. On a JSONException the single helper returns null and the list
 * helper returns an empty list.
 */
package info.valmelin.zssc.hpm.bean.order;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmOrderAfterSalesInfo {

    /**
     * The annotation pins each field to its JSON key, so renaming a field does not change which
     * key Gson reads.
     */
    @SerializedName("Id")
    private Integer Id;
    @SerializedName("Code")
    private String Code;
    @SerializedName("ApplyUserName")
    private String ApplyUserName;
    @SerializedName("ApplyTime")
    private String ApplyTime;
    @SerializedName("AfterSalesType")
    private String AfterSalesType;
    @SerializedName("OrderID")
    private Integer OrderID;
    /**
     * Status is numeric while SalesStatus and StatusText are strings; Gson fills each from its own
     * key with no link between them.
     */
    @SerializedName("Status")
    private Integer Status;
    @SerializedName("SalesStatus")
    private String SalesStatus;
    @SerializedName("StatusText")
    private String StatusText;
    @SerializedName("Remark")
    private String Remark;
    /**
     * Declared as Object, this takes whatever Java type Gson picks for the JSON value, or null, so
     * callers must check its type before casting.
     */
    @SerializedName("HandleUserName")
    private Object HandleUserName;
    @SerializedName("HandleTime")
    private String HandleTime;
    @SerializedName("HandleResult")
    private String HandleResult;
    /**
     * Also declared as Object; treat it like HandleUserName before use.
     */
    @SerializedName("HandleRemark")
    private Object HandleRemark;
    /**
     * Gson builds AfterSalesGoodsBean elements from the field's generic type; the list is null
     * when the key is absent.
     */
    @SerializedName("AfterSalesGoods")
    private List<AfterSalesGoodsBean> AfterSalesGoods;

    /**
     * Gson's unchecked JsonSyntaxException escapes on malformed input, and a null str yields null.
     */
    public static HpmOrderAfterSalesInfo objectFromData(String str) {

        return new Gson().fromJson(str, HpmOrderAfterSalesInfo.class);
    }

    /**
     * Returns null if str is not a JSON object or the key is missing; errors that Gson raises on
     * the inner value are not caught.
     */
    public static HpmOrderAfterSalesInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmOrderAfterSalesInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HpmOrderAfterSalesInfo> arrayHpmOrderAfterSalesInfoFromData(String str) {

        // The anonymous TypeToken subclass carries the element type through erasure, so the list
        // holds HpmOrderAfterSalesInfo objects.
        Type listType = new TypeToken<ArrayList<HpmOrderAfterSalesInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the keyed single helper, failure here gives a fresh empty ArrayList, so callers can
     * iterate without a null check.
     */
    public static List<HpmOrderAfterSalesInfo> arrayHpmOrderAfterSalesInfoFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmOrderAfterSalesInfo>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Returns null when the JSON had no Id; unboxing it into an int then throws
     * NullPointerException.
     */
    public Integer getId() {
        return Id;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getApplyUserName() {
        return ApplyUserName;
    }

    public void setApplyUserName(String ApplyUserName) {
        this.ApplyUserName = ApplyUserName;
    }

    public String getApplyTime() {
        return ApplyTime;
    }

    public void setApplyTime(String ApplyTime) {
        this.ApplyTime = ApplyTime;
    }

    public String getAfterSalesType() {
        return AfterSalesType;
    }

    public void setAfterSalesType(String AfterSalesType) {
        this.AfterSalesType = AfterSalesType;
    }

    /**
     * OrderID follows the same null rule as Id, so check it before unboxing.
     */
    public Integer getOrderID() {
        return OrderID;
    }

    public void setOrderID(Integer OrderID) {
        this.OrderID = OrderID;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer Status) {
        this.Status = Status;
    }

    public String getSalesStatus() {
        return SalesStatus;
    }

    public void setSalesStatus(String SalesStatus) {
        this.SalesStatus = SalesStatus;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String StatusText) {
        this.StatusText = StatusText;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public Object getHandleUserName() {
        return HandleUserName;
    }

    public void setHandleUserName(Object HandleUserName) {
        this.HandleUserName = HandleUserName;
    }

    public String getHandleTime() {
        return HandleTime;
    }

    public void setHandleTime(String HandleTime) {
        this.HandleTime = HandleTime;
    }

    public String getHandleResult() {
        return HandleResult;
    }

    public void setHandleResult(String HandleResult) {
        this.HandleResult = HandleResult;
    }

    public Object getHandleRemark() {
        return HandleRemark;
    }

    public void setHandleRemark(Object HandleRemark) {
        this.HandleRemark = HandleRemark;
    }

    public List<AfterSalesGoodsBean> getAfterSalesGoods() {
        return AfterSalesGoods;
    }

    public void setAfterSalesGoods(List<AfterSalesGoodsBean> AfterSalesGoods) {
        this.AfterSalesGoods = AfterSalesGoods;
    }

    /**
     * One line item of the request. The outer Gson call fills it from each AfterSalesGoods
     * element, and its static helpers parse the same shape on their own.
     */
    public static class AfterSalesGoodsBean {

        @SerializedName("Img")
        private String Img;
        @SerializedName("Name")
        private String Name;
        /**
         * Price, Quantity and the ids are Integer, so each is null rather than 0 when its key is
         * missing.
         */
        @SerializedName("Price")
        private Integer Price;
        @SerializedName("Quantity")
        private Integer Quantity;
        @SerializedName("SpaceName")
        private String SpaceName;
        @SerializedName("SpaceId")
        private Integer SpaceId;
        @SerializedName("Id")
        private Integer Id;
        @SerializedName("UseCoupon")
        private Integer UseCoupon;

        public static AfterSalesGoodsBean objectFromData(String str) {

            return new Gson().fromJson(str, AfterSalesGoodsBean.class);
        }

        /**
         * Returns null on a JSONException, as the outer keyed helper does.
         */
        public static AfterSalesGoodsBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), AfterSalesGoodsBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<AfterSalesGoodsBean> arrayAfterSalesGoodsBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<AfterSalesGoodsBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Returns an empty list on a JSONException, matching the outer keyed list helper.
         */
        public static List<AfterSalesGoodsBean> arrayAfterSalesGoodsBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<AfterSalesGoodsBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }

        public Integer getId() {
            return Id;
        }

        public void setId(Integer Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public Integer getSpaceId() {
            return SpaceId;
        }

        public void setSpaceId(Integer SpaceId) {
            this.SpaceId = SpaceId;
        }

        public String getSpaceName() {
            return SpaceName;
        }

        public void setSpaceName(String SpaceName) {
            this.SpaceName = SpaceName;
        }

        public Integer getPrice() {
            return Price;
        }

        public void setPrice(Integer Price) {
            this.Price = Price;
        }

        public Integer getQuantity() {
            return Quantity;
        }

        public void setQuantity(Integer Quantity) {
            this.Quantity = Quantity;
        }

        /**
         * UseCoupon is an Integer like the others, so this getter may return null.
         */
        public Integer getUseCoupon() {
            return UseCoupon;
        }

        public void setUseCoupon(Integer UseCoupon) {
            this.UseCoupon = UseCoupon;
        }
    }
}
