/*
 * Holds one row of the ordering-status list (table id, number, seat, order status code and text)
 * and offers Gson helpers that build one row, or a list of rows, from JSON. The SerializedName
 * keys set the JSON field names those helpers read. The keyed helpers first parse the text as a
 * JSONObject and convert only the value under key. On a JSONException they print the stack trace
 * and return null for a single row, or an empty list for an array.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.orderingStatus;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmOrderingStatusBean {

    @SerializedName("Id")
    private Integer id;
    @SerializedName("Number")
    private String number;
    @SerializedName("Seat")
    private Integer seat;
    /**
     * Nullable Integer. The activity sets it to the detail's status, or to -1 when the detail call
     * reports failure, before the row is added.
     */
    @SerializedName("OrderStatus")
    private Integer orderStatus;
    @SerializedName("OrderStatusText")
    private String orderStatusText;

    public static HpmOrderingStatusBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmOrderingStatusBean.class);
    }

    /**
     * JSONObject.getString throws JSONException when key is absent, and that ends here as null.
     * Invalid JSON inside the value is left to Gson, whose unchecked exception is not caught.
     */
    public static HpmOrderingStatusBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmOrderingStatusBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<HpmOrderingStatusBean> arrayHpmOrderingStatusBeanFromData(String str) {

        // The TypeToken keeps the element type, so Gson builds HpmOrderingStatusBean items instead
        // of generic maps.
        Type listType = new TypeToken<ArrayList<HpmOrderingStatusBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the single-row version, a JSON error here yields an empty list rather than null.
     */
    public static List<HpmOrderingStatusBean> arrayHpmOrderingStatusBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmOrderingStatusBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getSeat() {
        return seat;
    }

    public void setSeat(Integer seat) {
        this.seat = seat;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }
}
