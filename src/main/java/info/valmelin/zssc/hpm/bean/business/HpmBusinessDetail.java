/*
 * Holds the full profile of a business and moves it between Android components as a Parcel. The
 * profile covers identity, licences, region ids and names, legal person, hours, delivery and
 * freight settings, rating, level and images. writeToParcel flattens every field in declaration
 * order, and the protected Parcel constructor reads them back in that same order, so the two
 * methods must change together. Strings, booleans, the int level, the nested CommentBean and the
 * two string lists each use a matching write/read pair. The public no-argument constructor lets
 * code build an empty instance and fill it through the setters instead.
 */
package info.valmelin.zssc.hpm.bean.business;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HpmBusinessDetail implements Parcelable {

    private String Id;
    private String Name;
    private String Phone;
    private String ClassId;
    private String ClassName;
    private String BusinessLicense;
    private String HygieneLicense;
    private String ProvinceId;
    private String ProvinceName;
    private String CityId;
    private String CityName;
    private String CountyId;
    private String CountyName;
    private String Address;
    private String LegalPerson;
    private String LegalPersonPhone;
    private String IDCardNumber1;
    private String IDCardNumber2;
    private String UserId;
    private String BusinessHoursStart;
    private String BusinessHoursEnd;
    /**
     * Nested rating block parcelled as a whole Parcelable. A null Comment is written as a null
     * marker and restored as null.
     */
    private CommentBean Comment;
    private String PerCustomerTransaction;
    private String Notice;
    private String FreightStart;
    private String Freight;
    private String DeliveryStartTime;
    private String DeliveryEndTime;
    /**
     * A primitive, so it is false until set. In a Parcel it travels as a single byte.
     */
    private boolean IsOpenTakeOut;
    private String Browse;
    /**
     * The only int among the scalar fields. It is parcelled with writeInt/readInt rather than as a
     * string, so those two calls must stay paired.
     */
    private int Level;
    private String LevelName;
    private boolean IsClosed;//已休息

    /**
     * This list and Images are both parcelled as string lists. A null list is written as a
     * negative length and read back as null; an empty list comes back empty.
     */
    private List<String> Point;

    private List<String> Images;

    /**
     * IsAllowCard :false
     * LongestDistance :20
     */

    private boolean IsAllowCard;
    /**
     * Kept as text rather than a number, so callers must parse it before comparing distances.
     */
    private String LongestDistance;

    /**
     * Leaves every field at its default: null strings, lists and Comment, false flags, and Level
     * 0.
     */
    public HpmBusinessDetail() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. For example, if a string were added
     * between Comment and PerCustomerTransaction in only one of the two methods, every later field
     * would be read from the wrong position, including the byte flags and Level.
     */
    protected HpmBusinessDetail(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        Phone = in.readString();
        ClassId = in.readString();
        ClassName = in.readString();
        BusinessLicense = in.readString();
        HygieneLicense = in.readString();
        ProvinceId = in.readString();
        ProvinceName = in.readString();
        CityId = in.readString();
        CityName = in.readString();
        CountyId = in.readString();
        CountyName = in.readString();
        Address = in.readString();
        LegalPerson = in.readString();
        LegalPersonPhone = in.readString();
        IDCardNumber1 = in.readString();
        IDCardNumber2 = in.readString();
        UserId = in.readString();
        BusinessHoursStart = in.readString();
        BusinessHoursEnd = in.readString();
        // Passes CommentBean's class loader so the nested Parcelable's CREATOR can be found while
        // unmarshalling.
        Comment = in.readParcelable(CommentBean.class.getClassLoader());
        PerCustomerTransaction = in.readString();
        Notice = in.readString();
        FreightStart = in.readString();
        Freight = in.readString();
        DeliveryStartTime = in.readString();
        DeliveryEndTime = in.readString();
        // A boolean is stored as one byte. Any non-zero byte reads as true, which matches the 1/0
        // written in writeToParcel.
        IsOpenTakeOut = in.readByte() != 0;
        Browse = in.readString();
        Level = in.readInt();
        LevelName = in.readString();
        // Read after LevelName and before the two lists. Like the other flags, it takes one byte.
        IsClosed = in.readByte() != 0;
        // Returns null when a null list was written; otherwise it returns a new ArrayList holding
        // the same strings.
        Point = in.createStringArrayList();
        Images = in.createStringArrayList();
        IsAllowCard = in.readByte() != 0;
        LongestDistance = in.readString();
    }

    /**
     * Writes fields in the constructor's read order. flags is passed on only to the nested
     * Comment.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(Phone);
        dest.writeString(ClassId);
        dest.writeString(ClassName);
        dest.writeString(BusinessLicense);
        dest.writeString(HygieneLicense);
        dest.writeString(ProvinceId);
        dest.writeString(ProvinceName);
        dest.writeString(CityId);
        dest.writeString(CityName);
        dest.writeString(CountyId);
        dest.writeString(CountyName);
        dest.writeString(Address);
        dest.writeString(LegalPerson);
        dest.writeString(LegalPersonPhone);
        dest.writeString(IDCardNumber1);
        dest.writeString(IDCardNumber2);
        dest.writeString(UserId);
        dest.writeString(BusinessHoursStart);
        dest.writeString(BusinessHoursEnd);
        // Writes the class name before the bean's own data, because readParcelable needs it to
        // pick the CREATOR.
        dest.writeParcelable(Comment, flags);
        dest.writeString(PerCustomerTransaction);
        dest.writeString(Notice);
        dest.writeString(FreightStart);
        dest.writeString(Freight);
        dest.writeString(DeliveryStartTime);
        dest.writeString(DeliveryEndTime);
        // Encodes the flag as 1 or 0 so the constructor's non-zero check restores it.
        dest.writeByte((byte) (IsOpenTakeOut ? 1 : 0));
        dest.writeString(Browse);
        dest.writeInt(Level);
        dest.writeString(LevelName);
        dest.writeByte((byte) (IsClosed ? 1 : 0));
        // Writes a length and then each string, or a negative length for null, matching
        // createStringArrayList.
        dest.writeStringList(Point);
        dest.writeStringList(Images);
        // IsAllowCard and LongestDistance are written last, so the constructor also reads them
        // last.
        dest.writeByte((byte) (IsAllowCard ? 1 : 0));
        dest.writeString(LongestDistance);
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild the object. createFromParcel delegates to the protected
     * constructor, and newArray allocates an array with every slot null.
     */
    public static final Creator<HpmBusinessDetail> CREATOR = new Creator<HpmBusinessDetail>() {
        @Override
        public HpmBusinessDetail createFromParcel(Parcel in) {
            return new HpmBusinessDetail(in);
        }

        @Override
        public HpmBusinessDetail[] newArray(int size) {
            return new HpmBusinessDetail[size];
        }
    };

    /**
     * These accessors drop the Is prefix, while IsOpenTakeOut and IsClosed keep it as
     * isIsOpenTakeOut and isIsClosed. Callers must use each spelling as it stands.
     */
    public boolean isAllowCard() {
        return IsAllowCard;
    }

    public void setAllowCard(boolean allowCard) {
        IsAllowCard = allowCard;
    }

    public String getLongestDistance() {
        return LongestDistance;
    }

    public void setLongestDistance(String longestDistance) {
        LongestDistance = longestDistance;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String ClassId) {
        this.ClassId = ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getBusinessLicense() {
        return BusinessLicense;
    }

    public void setBusinessLicense(String BusinessLicense) {
        this.BusinessLicense = BusinessLicense;
    }

    public String getHygieneLicense() {
        return HygieneLicense;
    }

    public void setHygieneLicense(String HygieneLicense) {
        this.HygieneLicense = HygieneLicense;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String CityId) {
        this.CityId = CityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getCountyId() {
        return CountyId;
    }

    public void setCountyId(String CountyId) {
        this.CountyId = CountyId;
    }

    public String getCountyName() {
        return CountyName;
    }

    public void setCountyName(String CountyName) {
        this.CountyName = CountyName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getLegalPerson() {
        return LegalPerson;
    }

    public void setLegalPerson(String LegalPerson) {
        this.LegalPerson = LegalPerson;
    }

    public String getLegalPersonPhone() {
        return LegalPersonPhone;
    }

    public void setLegalPersonPhone(String LegalPersonPhone) {
        this.LegalPersonPhone = LegalPersonPhone;
    }

    public String getIDCardNumber1() {
        return IDCardNumber1;
    }

    public void setIDCardNumber1(String IDCardNumber1) {
        this.IDCardNumber1 = IDCardNumber1;
    }

    public String getIDCardNumber2() {
        return IDCardNumber2;
    }

    public void setIDCardNumber2(String IDCardNumber2) {
        this.IDCardNumber2 = IDCardNumber2;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getBusinessHoursStart() {
        return BusinessHoursStart;
    }

    public void setBusinessHoursStart(String BusinessHoursStart) {
        this.BusinessHoursStart = BusinessHoursStart;
    }

    public String getBusinessHoursEnd() {
        return BusinessHoursEnd;
    }

    public void setBusinessHoursEnd(String BusinessHoursEnd) {
        this.BusinessHoursEnd = BusinessHoursEnd;
    }

    public CommentBean getComment() {
        return Comment;
    }

    public void setComment(CommentBean Comment) {
        this.Comment = Comment;
    }

    public String getPerCustomerTransaction() {
        return PerCustomerTransaction;
    }

    public void setPerCustomerTransaction(String PerCustomerTransaction) {
        this.PerCustomerTransaction = PerCustomerTransaction;
    }

    public String getNotice() {
        return Notice;
    }

    public void setNotice(String Notice) {
        this.Notice = Notice;
    }

    public String getFreightStart() {
        return FreightStart;
    }

    public void setFreightStart(String FreightStart) {
        this.FreightStart = FreightStart;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String Freight) {
        this.Freight = Freight;
    }

    public String getDeliveryStartTime() {
        return DeliveryStartTime;
    }

    public void setDeliveryStartTime(String DeliveryStartTime) {
        this.DeliveryStartTime = DeliveryStartTime;
    }

    public String getDeliveryEndTime() {
        return DeliveryEndTime;
    }

    public void setDeliveryEndTime(String DeliveryEndTime) {
        this.DeliveryEndTime = DeliveryEndTime;
    }

    public boolean isIsOpenTakeOut() {
        return IsOpenTakeOut;
    }

    public void setIsOpenTakeOut(boolean IsOpenTakeOut) {
        this.IsOpenTakeOut = IsOpenTakeOut;
    }

    public boolean isIsClosed() {
        return IsClosed;
    }

    public void setIsClosed(boolean IsClosed) {
        this.IsClosed = IsClosed;
    }

    public String getBrowse() {
        return Browse;
    }

    public void setBrowse(String Browse) {
        this.Browse = Browse;
    }

    /**
     * Returns the numeric level. LevelName is held separately, and nothing here keeps the two in
     * step.
     */
    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object and in
     * any later parcel.
     */
    public List<String> getPoint() {
        return Point;
    }

    public void setPoint(List<String> point) {
        Point = point;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> Images) {
        this.Images = Images;
    }


    /**
     * Rating summary with score and count kept as strings. Its only constructor takes a Parcel, so
     * instances come from CREATOR or from code that already holds a Parcel.
     */
    public static class CommentBean implements  Parcelable {
        /**
         * Reads Score and then Peoples, the same order writeToParcel uses.
         */
        protected CommentBean(Parcel in) {
            Score = in.readString();
            Peoples = in.readString();
        }

        public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
            @Override
            public CommentBean createFromParcel(Parcel in) {
                return new CommentBean(in);
            }

            @Override
            public CommentBean[] newArray(int size) {
                return new CommentBean[size];
            }
        };

        public String getScore() {
            return Score;
        }

        public void setScore(String score) {
            Score = score;
        }

        public String getPeoples() {
            return Peoples;
        }

        public void setPeoples(String peoples) {
            Peoples = peoples;
        }

        /**
         * Score : 5.0
         * Peoples : 0
         */

        private String Score;
        private String Peoples;

        /**
         * The order must match the constructor: Score first, then Peoples.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Score);
            dest.writeString(Peoples);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
