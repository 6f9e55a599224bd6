/*
 * Holds one shopping-receipt record and builds it from JSON with Gson. Gson maps JSON keys to
 * field names exactly, so the capitalised fields must match the keys. Four static factories parse
 * either the whole string or the value under one key of a top-level object, producing a single
 * record or a list. The keyed variants catch JSONException and return null for a single record or
 * an empty list for a list.
 */
package info.valmelin.zssc.hpm.bean.fanlide;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmFanLiDeShoppingReceiptInfo extends HpmMultiLayoutBean implements Serializable {

    /**
     * Gson matches these names by reflection, case included. A renamed field silently keeps its
     * default of 0 or null after parsing.
     */
    private int Id;
    private int BusinessId;
    private String BusinessName;
    private String Contact;
    private String Phone;
    private String Address;
    /**
     * Amount and the two rebate fields are ints. A non-integral JSON number such as 12.5 makes
     * Gson throw instead of truncating.
     */
    private int Amount;
    private String BuyerTime;
    private String Img;
    private String Remark;
    /**
     * Status and StatusName are filled separately from JSON, and nothing here keeps them
     * consistent.
     */
    private int Status;
    private int ApplyUserId;
    private String ApplyUserPortrait;
    private String ApplyUserName;
    private String ApplyTime;
    private int AuditUserId;
    private String AuditUserName;
    private String AuditTime;
    private int RebateAmount;
    private int ExpectRebateAmount;
    private String StatusName;

    public static HpmFanLiDeShoppingReceiptInfo objectFromData(String str) {

        // Gson returns null for null or empty input. Malformed JSON throws JsonSyntaxException,
        // which is not caught here.
        return new Gson().fromJson(str, HpmFanLiDeShoppingReceiptInfo.class);
    }

    public static HpmFanLiDeShoppingReceiptInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException when the key is missing. A nested object is turned
            // back into JSON text for Gson, so {"data":{"Id":5}} with key "data" gives a record
            // with Id 5.
            return new Gson().fromJson(jsonObject.getString(key), HpmFanLiDeShoppingReceiptInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Callers must check for null, because this is the result for a missing key or an invalid
        // outer object.
        return null;
    }

    public static List<HpmFanLiDeShoppingReceiptInfo> arrayHpmFanlideInfoFromData(String str) {

        // The anonymous TypeToken subclass captures the generic type ArrayList of this class, so
        // Gson builds receipt objects instead of generic maps.
        Type listType = new TypeToken<ArrayList<HpmFanLiDeShoppingReceiptInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<HpmFanLiDeShoppingReceiptInfo> arrayHpmFanlideInfoFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<HpmFanLiDeShoppingReceiptInfo>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();

        }

        // A missing key or invalid outer JSON returns an empty list, whereas the single-record
        // variant returns null in the same case.
        return new ArrayList<HpmFanLiDeShoppingReceiptInfo>();
    }

    /**
     * These are plain accessors. Gson reads and writes the fields directly, so any logic added to
     * a setter would not run during parsing.
     */
    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(int BusinessId) {
        this.BusinessId = BusinessId;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String BusinessName) {
        this.BusinessName = BusinessName;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String Contact) {
        this.Contact = Contact;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    public String getBuyerTime() {
        return BuyerTime;
    }

    public void setBuyerTime(String BuyerTime) {
        this.BuyerTime = BuyerTime;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getApplyUserId() {
        return ApplyUserId;
    }

    public void setApplyUserId(int ApplyUserId) {
        this.ApplyUserId = ApplyUserId;
    }

    public String getApplyUserPortrait() {
        return ApplyUserPortrait;
    }

    public void setApplyUserPortrait(String ApplyUserPortrait) {
        this.ApplyUserPortrait = ApplyUserPortrait;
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

    public int getAuditUserId() {
        return AuditUserId;
    }

    public void setAuditUserId(int AuditUserId) {
        this.AuditUserId = AuditUserId;
    }

    public String getAuditUserName() {
        return AuditUserName;
    }

    public void setAuditUserName(String AuditUserName) {
        this.AuditUserName = AuditUserName;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String AuditTime) {
        this.AuditTime = AuditTime;
    }

    public int getRebateAmount() {
        return RebateAmount;
    }

    public void setRebateAmount(int RebateAmount) {
        this.RebateAmount = RebateAmount;
    }

    public int getExpectRebateAmount() {
        return ExpectRebateAmount;
    }

    public void setExpectRebateAmount(int ExpectRebateAmount) {
        this.ExpectRebateAmount = ExpectRebateAmount;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }
}
