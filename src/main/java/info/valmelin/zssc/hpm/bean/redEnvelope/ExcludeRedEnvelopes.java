/*
 * Mutable holder for one red-envelope card record that stores every value, including amounts,
 * counts and times, as plain text exactly as set, plus one boolean flag that marks the record as
 * excluded. Nothing here parses, validates or fills in defaults, so a getter returns null for any
 * text field that was never set.
 */
package info.valmelin.zssc.hpm.bean.redEnvelope;

public class ExcludeRedEnvelopes {
    /**
     * All fourteen text fields start as null. Amount, Total, Surplus and MinimumCharge are never
     * checked to be numbers, and ReceiveStartTime and ReceiveEndTime follow no enforced format, so
     * callers must parse them and handle null or malformed text themselves.
     */
    private String Id;
    private String CardName;
    private String Picture;
    private String CardId;
    private String Amount;
    private String Total;
    private String Surplus;
    private String CardType;
    private String CardTypeText;
    private String ReceiveStartTime;
    private String ReceiveEndTime;
    private String MinimumCharge;
    private String BusinessId;
    private String BusinessName;

    /**
     * Reads the primitive flag declared below the accessors. It is false on a new instance until
     * setExcluded stores true, and unlike the text fields it can never be null.
     */
    public boolean isExcluded() {
        return isExcluded;
    }

    public void setExcluded(boolean excluded) {
        isExcluded = excluded;
    }

    /**
     * As the only primitive field, this is the one value a caller cannot leave unset. Declaring it
     * after the methods has no effect on behaviour.
     */
    private boolean isExcluded;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String CardName) {
        this.CardName = CardName;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public String getCardId() {
        return CardId;
    }

    public void setCardId(String CardId) {
        this.CardId = CardId;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public String getSurplus() {
        return Surplus;
    }

    public void setSurplus(String Surplus) {
        this.Surplus = Surplus;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String CardType) {
        this.CardType = CardType;
    }

    public String getCardTypeText() {
        return CardTypeText;
    }

    public void setCardTypeText(String CardTypeText) {
        this.CardTypeText = CardTypeText;
    }

    public String getReceiveStartTime() {
        return ReceiveStartTime;
    }

    public void setReceiveStartTime(String ReceiveStartTime) {
        this.ReceiveStartTime = ReceiveStartTime;
    }

    public String getReceiveEndTime() {
        return ReceiveEndTime;
    }

    public void setReceiveEndTime(String ReceiveEndTime) {
        this.ReceiveEndTime = ReceiveEndTime;
    }

    public String getMinimumCharge() {
        return MinimumCharge;
    }

    public void setMinimumCharge(String MinimumCharge) {
        this.MinimumCharge = MinimumCharge;
    }

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String BusinessId) {
        this.BusinessId = BusinessId;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String BusinessName) {
        this.BusinessName = BusinessName;
    }
}
