/*
 * Gson model of one month's sales totals, keyed by year and month, with amount, payment and total
 * figures held as boxed integers. The static factories parse either a whole string or the value
 * under one key of an outer JSON object. They return null or an empty list respectively when that
 * outer JSON or key cannot be read.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.bills;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmMonthSaleTotalBean {

    /**
     * Capitalised JSON keys map onto these fields; a missing key leaves its field null, so
     * unboxing a getter result can throw.
     */
    @SerializedName("Year")
    private Integer year;
    @SerializedName("Month")
    private Integer month;
    @SerializedName("Amount")
    private Integer amount;
    @SerializedName("PayMoney")
    private Integer payMoney;
    @SerializedName("Total")
    private Integer total;

    public static HpmMonthSaleTotalBean objectFromData(String str) {

        return new Gson().fromJson(str, HpmMonthSaleTotalBean.class);
    }

    /**
     * The value under the key is read back as text and parsed again; a JSONException is logged and
     * gives null.
     */
    public static HpmMonthSaleTotalBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), HpmMonthSaleTotalBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * TypeToken keeps the element type so that Gson yields HpmMonthSaleTotalBean items.
     */
    public static List<HpmMonthSaleTotalBean> arrayMonthSaleTotalBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<HpmMonthSaleTotalBean>>(){}.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the single-object form, a failure here returns an empty list.
     */
    public static List<HpmMonthSaleTotalBean> arrayMonthSaleTotalBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmMonthSaleTotalBean>>(){}.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer Year) {
        this.year = Year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer Month) {
        this.month = Month;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer Amount) {
        this.amount = Amount;
    }

    public Integer getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Integer PayMoney) {
        this.payMoney = PayMoney;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer Total) {
        this.total = Total;
    }
}
