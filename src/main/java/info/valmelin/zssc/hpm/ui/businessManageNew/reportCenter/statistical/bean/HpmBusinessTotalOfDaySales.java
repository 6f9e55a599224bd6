/*
 * Holds a sales record (integer amount and quantity, string sale time) mapped from the JSON keys
 * Amount, Quantity and SaleTime, and builds single records or lists of them from JSON text with
 * Gson. The keyed variants first parse the outer text with org.json and hand the value under the
 * key to Gson. When they hit a JSONException, they print the stack trace and return null for a
 * single record or an empty list for a list.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.statistical.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmBusinessTotalOfDaySales {

    @SerializedName("Amount")
    private int amount;
    @SerializedName("Quantity")
    private int quantity;
    @SerializedName("SaleTime")
    private String saleTime;

    public static HpmBusinessTotalOfDaySales objectFromData(String str) {

        // Gson returns null for null or empty input and throws on malformed JSON. Keys missing
        // from the JSON leave amount and quantity at 0 and saleTime null.
        return new Gson().fromJson(str, HpmBusinessTotalOfDaySales.class);
    }

    public static HpmBusinessTotalOfDaySales objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // A key that is absent from the outer object makes getString throw a JSONException,
            // which the catch below turns into a null result.
            return new Gson().fromJson(jsonObject.getString(key), HpmBusinessTotalOfDaySales.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<HpmBusinessTotalOfDaySales> arrayHpmBusinessTotalOfDaySalesFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds elements
        // of this class instead of generic maps.
        Type listType = new TypeToken<ArrayList<HpmBusinessTotalOfDaySales>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<HpmBusinessTotalOfDaySales> arrayHpmBusinessTotalOfDaySalesFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmBusinessTotalOfDaySales>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unlike the single-record variant, a parse failure here yields an empty list rather than
        // null.
        return new ArrayList();
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }
}
