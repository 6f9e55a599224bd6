/*
 * Holds one printer setting as Gson maps it: an id, a printer name, an address, a list of
 * key/value goods, and a list of goods ids. Static factories build one bean or a list of beans
 * from JSON text. Each factory either parses the text directly or first reads a named field from
 * an outer JSON object. The nested GoodsBean repeats the same factory pattern for its own
 * key/value pair.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmPrinterSettingBean {


    public HpmPrinterSettingBean() {
    }

    /**
     * Stores the given lists as references without copying them, so the caller and the bean share
     * them.
     */
    public HpmPrinterSettingBean(Integer id, String printName, String printAddress, List<GoodsBean> goods, List<Integer> goodsIds) {
        this.id = id;
        this.printName = printName;
        this.printAddress = printAddress;
        this.goods = goods;
        this.goodsIds = goodsIds;
    }

    /**
     * JSON keys are capitalised, so {"Id":3,"PrintName":"A"} fills id 3 and printName "A".
     */
    @SerializedName("Id")
    private Integer id;
    @SerializedName("PrintName")
    private String printName;
    @SerializedName("PrintAddress")
    private String printAddress;
    /**
     * Each element maps an object such as {"Key":1,"Value":"x"} to a GoodsBean with key 1 and
     * value "x".
     */
    @SerializedName("Goods")
    private List<GoodsBean> goods;
    @SerializedName("GoodsIds")
    private List<Integer> goodsIds;

    /**
     * Parses the whole text as one object; Gson's JsonSyntaxException on malformed text is not
     * caught here.
     */
    public static HpmPrinterSettingBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmPrinterSettingBean.class);
    }

    /**
     * For str {"data":{"Id":3}} and key "data", getString returns the nested object as JSON text,
     * which Gson then parses into a bean with id 3. A missing key or bad outer text raises
     * JSONException, which is caught, and the method returns null.
     */
    public static HpmPrinterSettingBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmPrinterSettingBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HpmPrinterSettingBean> arrayHpmPrinterSettingBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // HpmPrinterSettingBean items rather than plain maps.
        Type listType = new TypeToken<ArrayList<HpmPrinterSettingBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * On a JSONException this returns an empty list, not null, unlike the single-object version
     * above.
     */
    public static List<HpmPrinterSettingBean> arrayHpmPrinterSettingBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<HpmPrinterSettingBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<HpmPrinterSettingBean>();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPrintName() {
        return printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public String getPrintAddress() {
        return printAddress;
    }

    public void setPrintAddress(String printAddress) {
        this.printAddress = printAddress;
    }

    /**
     * Returns the live list, so changes made by the caller show up in the bean.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<Integer> getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(List<Integer> goodsIds) {
        this.goodsIds = goodsIds;
    }

    /**
     * One key/value pair of goods, where the key is an Integer and the value is a String.
     */
    public static class GoodsBean {

        @SerializedName("Key")
        private Integer key;
        @SerializedName("Value")
        private String value;


        public static GoodsBean objectFromData(String str) {

            return new Gson().fromJson(str, GoodsBean.class);
        }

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

        public static List<GoodsBean> arrayGoodsBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<GoodsBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<GoodsBean>();
        }

        public Integer getKey() {
            return key;
        }

        public void setKey(Integer key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
