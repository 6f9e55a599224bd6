/*
 * Describes one red envelope tied to a business, with its amount, minimum charge, receive window,
 * remaining and total counts, and whether it was already received. arrayRedEnvelopesFromData
 * parses a JSON array from the server into a list of them. The class extends MultiLayoutBean, and
 * Gson also fills any fields that superclass declares by the same name matching.
 */
package info.valmelin.zssc.hpm.bean.redEnvelope;

import com.google.gson.Gson;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class RedEnvelopes extends MultiLayoutBean {

    /**
     * Amounts and counts are boxed Integers and read as null when absent. A JSON value with a
     * fraction, such as 5.5, makes Gson throw rather than round.
     */
    private Integer MinimumCharge;
    private Integer BusinessId;
    private Integer Amount;
    /**
     * IsReceive defaults to false when the key is missing.
     */
    private boolean IsReceive;
    private String Id;
    private String BusinessName;
    private String Name;
    private String CardType;
    private String CardTypeText;
    private String Picture;
    /**
     * The receive window is kept as the raw strings sent, with no date parsing.
     */
    private String ReceiveEndTime;
    private String ReceiveStartTime;
    private Integer Surplus;
    private Integer Total;

    public Integer getMinimumCharge() {
        return MinimumCharge;
    }

    public void setMinimumCharge(Integer minimumCharge) {
        this.MinimumCharge = minimumCharge;
    }

    public Integer getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(Integer businessId) {
        this.BusinessId = businessId;
    }

    public Integer getAmount() {
        return Amount;
    }

    public void setAmount(Integer amount) {
        this.Amount = amount;
    }

    public boolean getIsReceive() {
        return IsReceive;
    }

    public void setIsReceive(boolean isReceive) {
        this.IsReceive = isReceive;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        this.BusinessName = businessName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String cardType) {
        this.CardType = cardType;
    }

    public String getCardTypeText() {
        return CardTypeText;
    }

    public void setCardTypeText(String cardTypeText) {
        this.CardTypeText = cardTypeText;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        this.Picture = picture;
    }

    public String getReceiveEndTime() {
        return ReceiveEndTime;
    }

    public void setReceiveEndTime(String receiveEndTime) {
        this.ReceiveEndTime = receiveEndTime;
    }

    public String getReceiveStartTime() {
        return ReceiveStartTime;
    }

    public void setReceiveStartTime(String receiveStartTime) {
        this.ReceiveStartTime = receiveStartTime;
    }

    public Integer getSurplus() {
        return Surplus;
    }

    public void setSurplus(Integer surplus) {
        this.Surplus = surplus;
    }

    public Integer getTotal() {
        return Total;
    }

    public void setTotal(Integer total) {
        this.Total = total;
    }

    /**
     * Parses a JSON array such as [{"Id":"a","Amount":5}] into a one-element list. The TypeToken
     * keeps ArrayList<RedEnvelopes> as the target so each element is built as a RedEnvelopes. A
     * null string returns null.
     */
    public static List<RedEnvelopes> arrayRedEnvelopesFromData(String str) {
        Type listType = new TypeToken<ArrayList<RedEnvelopes>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

}
