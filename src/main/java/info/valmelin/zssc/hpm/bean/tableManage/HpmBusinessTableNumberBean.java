/*
 * Holds one table-number record and builds it from JSON text with Gson. The SerializedName
 * annotations map JSON keys such as "Id" and "StatusText" onto camel-case fields. The factories
 * with a key argument first parse the outer text with org.json, take the value under that key as a
 * string, and pass that string to Gson. Every call creates a new Gson instance.
 */
package info.valmelin.zssc.hpm.bean.tableManage;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The numeric fields are Integer, not int, so a key missing from the JSON leaves the field null
 * instead of 0.
 */
public class HpmBusinessTableNumberBean {

    @SerializedName("Id")
    private Integer id;
    @SerializedName("Number")
    private String number;
    @SerializedName("Seat")
    private Integer seat;
    @SerializedName("OrderCode")
    private String orderCode;
    @SerializedName("Status")
    private Integer status;
    @SerializedName("StatusText")
    private String statusText;

    /**
     * Stores the six values as given, with no checks.
     */
    public HpmBusinessTableNumberBean(Integer id, String number, Integer seat, String orderCode, Integer status, String statusText) {
        this.id = id;
        this.number = number;
        this.seat = seat;
        this.orderCode = orderCode;
        this.status = status;
        this.statusText = statusText;
    }

    /**
     * Parses the whole string as one object. A Gson syntax error is not caught here and reaches
     * the caller.
     */
    public static HpmBusinessTableNumberBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmBusinessTableNumberBean.class);
    }

    /**
     * Only JSONException is caught, which covers unparseable outer text or a missing key; in those
     * cases the stack trace is printed and null is returned. A Gson error on the inner text still
     * propagates.
     */
    public static HpmBusinessTableNumberBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmBusinessTableNumberBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a TypeToken for ArrayList of this bean so Gson knows the element type, which erasure
     * would otherwise lose.
     */
    public static List<HpmBusinessTableNumberBean> arrayHpmTableNumberBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<HpmBusinessTableNumberBean>>() {}.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Example: with str {"Data":[{"Id":1,"Number":"A1"}]} and key "Data", the result is one bean
     * with id 1 and number "A1", and its other fields null. If the key is missing or str is not a
     * JSON object, an empty list is returned instead of null.
     */
    public static List<HpmBusinessTableNumberBean> arrayHpmTableNumberBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmBusinessTableNumberBean>>() {}.getType();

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

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
