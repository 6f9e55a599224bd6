/*
 * Holds a user's full account record as mutable fields with one getter and setter each, plus a
 * nested bank-card type kept in a list. Nothing here validates, parses or converts anything: money
 * amounts stay strings, flags start false, primitive numbers start at 0, and reference fields stay
 * null until set. The identifier lives in two distinct fields, one Integer and one String, and
 * only the case of their accessor names tells them apart.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class UserDetailInfo {
    /**
     * Boxed Integer, so it can be null, unlike the String field ID below; getId reads this one and
     * getID reads the other.
     */
    private Integer id;
    private String portrait;
    private String phone;
    private String code;
    private String name;
    private String level;
    private String superviser;
    private String zone;
    /**
     * rank and remaining are primitive ints, so they start at 0 and never hold null.
     */
    private int rank;
    private String coupon;
    private int remaining;
    /**
     * Money values are kept as the strings given; any sum or comparison needs the caller to parse
     * them first.
     */
    private String balance;
    private String freezeMoney;
    private String storedValueCardFreezeMoney;
    private String realName;
    /**
     * These field names start with a lower-case i, while their accessors are getIDCardType,
     * getIDCardNumber and getIDCardPhoto.
     */
    private String iDCardType;
    private String iDCardNumber;
    private String iDCardPhoto;
    /**
     * Both booleans start false; their getters are named getIsWaitingForApprove and getIsApproved
     * rather than the isX form.
     */
    private boolean isWaitingForApprove;
    private String unionID;
    private String ID;
    private boolean isApproved;
    /**
     * Null until set; the getter hands back the stored list itself, so adding or removing through
     * it changes this object.
     */
    private List<BankCardListBean> bankCardList;
    private String businessCardClipID;
    private String businessCardID;
    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public String getSuperviser() { return superviser; }
    public void setSuperviser(String superviser) { this.superviser = superviser; }
    public String getZone() { return zone; }
    public void setZone(String zone) { this.zone = zone; }
    /**
     * Returns the int boxed as an Integer, so the result is never null, and an unset rank gives 0.
     * The setter takes an int, so null cannot be passed in.
     */
    public Integer getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public String getCoupon() { return coupon; }
    public void setCoupon(String coupon) { this.coupon = coupon; }
    /**
     * Same boxing as getRank: remaining comes back as an Integer holding 0 when it was never set.
     */
    public Integer getRemaining() { return remaining; }
    public void setRemaining(int remaining) { this.remaining = remaining; }
    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
    public String getFreezeMoney() { return freezeMoney; }
    public void setFreezeMoney(String freezeMoney) { this.freezeMoney = freezeMoney; }
    public String getStoredValueCardFreezeMoney() { return storedValueCardFreezeMoney; }
    public void setStoredValueCardFreezeMoney(String storedValueCardFreezeMoney) { this.storedValueCardFreezeMoney = storedValueCardFreezeMoney; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public String getIDCardType() { return iDCardType; }
    public void setIDCardType(String iDCardType) { this.iDCardType = iDCardType; }
    public String getIDCardNumber() { return iDCardNumber; }
    public void setIDCardNumber(String iDCardNumber) { this.iDCardNumber = iDCardNumber; }
    public String getIDCardPhoto() { return iDCardPhoto; }
    public void setIDCardPhoto(String iDCardPhoto) { this.iDCardPhoto = iDCardPhoto; }
    public boolean getIsWaitingForApprove() { return isWaitingForApprove; }
    public void setIsWaitingForApprove(boolean isWaitingForApprove) { this.isWaitingForApprove = isWaitingForApprove; }
    public String getUnionID() { return unionID; }
    public void setUnionID(String unionID) { this.unionID = unionID; }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public boolean getIsApproved() { return isApproved; }
    public void setIsApproved(boolean isApproved) { this.isApproved = isApproved; }
    public List<BankCardListBean> getBankCardList() { return bankCardList; }
    public void setBankCardList(List<BankCardListBean> bankCardList) { this.bankCardList = bankCardList; }
    public String getBusinessCardClipID() { return businessCardClipID; }
    public void setBusinessCardClipID(String businessCardClipID) { this.businessCardClipID = businessCardClipID; }
    public String getBusinessCardID() { return businessCardID; }
    public void setBusinessCardID(String businessCardID) { this.businessCardID = businessCardID; }
    /**
     * Static nested, so a card can be built without a UserDetailInfo instance. Its id, cardTypeID
     * and userID are ints starting at 0; every other field is a string starting null.
     */
    public static class BankCardListBean {
        private int id;
        private String cardNumber;
        private int cardTypeID;
        private String cardName;
        private String logo;
        private int userID;
        private String name;
        private String iDType;
        private String iDNumber;
        private String bankReservePhone;
        /**
         * photos is one string, not a list.
         */
        private String photos;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getCardNumber() { return cardNumber; }
        public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }
        public int getCardTypeID() { return cardTypeID; }
        public void setCardTypeID(int cardTypeID) { this.cardTypeID = cardTypeID; }
        public String getCardName() { return cardName; }
        public void setCardName(String cardName) { this.cardName = cardName; }
        public String getLogo() { return logo; }
        public void setLogo(String logo) { this.logo = logo; }
        public int getUserID() { return userID; }
        public void setUserID(int userID) { this.userID = userID; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getIDType() { return iDType; }
        public void setIDType(String iDType) { this.iDType = iDType; }
        public String getIDNumber() { return iDNumber; }
        public void setIDNumber(String iDNumber) { this.iDNumber = iDNumber; }
        public String getBankReservePhone() { return bankReservePhone; }
        public void setBankReservePhone(String bankReservePhone) { this.bankReservePhone = bankReservePhone; }
        public String getPhotos() { return photos; }
        public void setPhotos(String photos) { this.photos = photos; }
    }
}
