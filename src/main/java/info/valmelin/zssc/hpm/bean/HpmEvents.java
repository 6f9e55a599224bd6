/*
 * Holds one event record, with mostly String fields, two booleans and four String lists, and moves
 * it between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them back in exactly that order. Adding, removing or reordering
 * a field must change both methods together. Otherwise every later value lands in the wrong field
 * or the read runs past the data. The only declared constructor takes a Parcel, so the class has
 * no no-argument constructor.
 */
package info.valmelin.zssc.hpm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HpmEvents implements Parcelable {

    private String kind;
    private String title;
    private String instructions;
    private String money;
    private String picture;
    private String setMoney;
    private String amount;
    private String proportion;
    private String uId;
    private String payNumber;
    private String businessId;
    private String endTime;
    private String useEndTime;
    private boolean isValid;
    private boolean isPay;
    private String createTime;
    private String id;
    private List<String> pictureList;
    private List<String> goodses;
    private List<String> browseList;
    private List<String> participateList;

    /**
     * Reads must mirror writeToParcel one for one. For example, swapping kind and title on only
     * one side would swap their values after the round trip.
     */
    protected HpmEvents(Parcel in) {
        kind = in.readString();
        title = in.readString();
        instructions = in.readString();
        money = in.readString();
        picture = in.readString();
        setMoney = in.readString();
        amount = in.readString();
        proportion = in.readString();
        uId = in.readString();
        payNumber = in.readString();
        businessId = in.readString();
        endTime = in.readString();
        useEndTime = in.readString();
        // Each boolean travels as one byte; any non-zero byte reads as true, matching the 1 or 0
        // written below.
        isValid = in.readByte() != 0;
        isPay = in.readByte() != 0;
        createTime = in.readString();
        id = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so a null list
        // stays null after the round trip.
        pictureList = in.createStringArrayList();
        goodses = in.createStringArrayList();
        browseList = in.createStringArrayList();
        participateList = in.createStringArrayList();
    }

    /**
     * Android locates this factory by the exact static field name CREATOR; renaming it breaks
     * unparceling of this class.
     */
    public static final Creator<HpmEvents> CREATOR = new Creator<HpmEvents>() {
        @Override
        public HpmEvents createFromParcel(Parcel in) {
            return new HpmEvents(in);
        }

        @Override
        public HpmEvents[] newArray(int size) {
            return new HpmEvents[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; every field is always written the same way in the order the constructor
     * reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kind);
        dest.writeString(title);
        dest.writeString(instructions);
        dest.writeString(money);
        dest.writeString(picture);
        dest.writeString(setMoney);
        dest.writeString(amount);
        dest.writeString(proportion);
        dest.writeString(uId);
        dest.writeString(payNumber);
        dest.writeString(businessId);
        dest.writeString(endTime);
        dest.writeString(useEndTime);
        // Booleans are encoded as byte 1 or 0 because the constructor reads them back with
        // readByte.
        dest.writeByte((byte) (isValid ? 1 : 0));
        dest.writeByte((byte) (isPay ? 1 : 0));
        dest.writeString(createTime);
        dest.writeString(id);
        // writeStringList records a null list as null, which createStringArrayList turns back into
        // null on the reading side.
        dest.writeStringList(pictureList);
        dest.writeStringList(goodses);
        dest.writeStringList(browseList);
        dest.writeStringList(participateList);
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getMoney() {
        return money;
    }

    /**
     * setMoney writes the money field, while setSetMoney writes the separate field named setMoney.
     * The two names are easy to confuse.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSetMoney() {
        return setMoney;
    }

    public void setSetMoney(String setMoney) {
        this.setMoney = setMoney;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    /**
     * The getter for uId is getUId, so a bean-property tool sees the property as UId, not uId.
     */
    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    /**
     * The getter is isIsValid, so the bean property name becomes isValid; isIsPay follows the same
     * pattern.
     */
    public boolean isIsValid() {
        return isValid;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public boolean isIsPay() {
        return isPay;
    }

    public void setIsPay(boolean isPay) {
        this.isPay = isPay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * All four list getters return the stored reference, so changes to a returned list change this
     * event. After unparceling these are new lists, not the originals.
     */
    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public List<String> getGoodses() {
        return goodses;
    }

    public void setGoodses(List<String> goodses) {
        this.goodses = goodses;
    }

    public List<String> getBrowseList() {
        return browseList;
    }

    public void setBrowseList(List<String> browseList) {
        this.browseList = browseList;
    }

    public List<String> getParticipateList() {
        return participateList;
    }

    public void setParticipateList(List<String> participateList) {
        this.participateList = participateList;
    }
}
