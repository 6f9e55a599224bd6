/*
 * Holds one goods record with its nested group-buy rule, rebate levels, content blocks,
 * specifications and group-buy items, and moves it between Android components as a Parcel.
 * writeToParcel writes the fields in a fixed sequence, and the private Parcel constructor reads
 * them back in exactly that sequence, because a Parcel stores values by position, not by name.
 * Each nested type follows the same pattern: a public empty constructor, a private Parcel
 * constructor, a CREATOR that calls it, and a writeToParcel that mirrors the reads. Single nested
 * objects travel through writeParcelable and readParcelable, and lists of them through
 * writeTypedList and createTypedArrayList.
 */
package info.valmelin.zssc.hpm.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HpmBusinessGoodsInfo implements Parcelable {

    /**
     * Prices, stock and identifiers are kept as strings, so any arithmetic on them needs parsing
     * by the caller; a null value survives a Parcel round trip because writeString and readString
     * both allow null.
     */
    private String Id;
    private String Code;
    private String Name;
    private String ClassId;
    private String ClassName;
    private String Price;
    private String PreferentialPrice;
    private String Stock;
    private String RichText;
    /**
     * Boolean fields are written to the Parcel as a single byte each, 1 for true and 0 for false.
     */
    private boolean IsSoldOut;
    private boolean IsGroupon;
    private String GrouponContent;
    /**
     * Nested single objects; either may be null, which writeParcelable records and readParcelable
     * returns as null.
     */
    private GrouponRuleBean GrouponRule;
    private String BusinessId;
    private RebateBean Rebate;
    private boolean Online;
    private boolean IsActivity;
    private boolean IsStaffRebate;
    private String StaffRebate;
    private String BoxPrice;
    /**
     * List fields are returned and replaced as references by their getters and setters, so a
     * caller that edits a returned list edits this object.
     */
    private List<String> Pictures;
    private List<ContentBean> Content;
    private List<SpecsBean> Specs;
    private List<GrouponGoodsBean> GrouponGoods;

    /**
     * Public empty constructor for code that builds the object and fills it through the setters;
     * it leaves every reference field null and every boolean false.
     */
    public HpmBusinessGoodsInfo() {
    }

    /**
     * Rebuilds an object from a Parcel. The reads must stay in the same order and use the same
     * types as writeToParcel, since shifting or swapping one step misaligns every later field; for
     * example, swapping the Price and PreferentialPrice reads would put each value into the other
     * field.
     */
    private HpmBusinessGoodsInfo(Parcel in) {
        Id = in.readString();
        Code = in.readString();
        Name = in.readString();
        ClassId = in.readString();
        ClassName = in.readString();
        Price = in.readString();
        PreferentialPrice = in.readString();
        Stock = in.readString();
        RichText = in.readString();
        // Any nonzero byte reads as true: writeToParcel writes only 1 or 0, so true becomes 1 and
        // comes back as 1 != 0, which is true.
        IsSoldOut = in.readByte() != 0;
        IsGroupon = in.readByte() != 0;
        GrouponContent = in.readString();
        // The class loader of the nested type is passed so the Parcel can resolve the class name
        // that writeParcelable stored ahead of the object's fields.
        GrouponRule = in.readParcelable(GrouponRuleBean.class.getClassLoader());
        BusinessId = in.readString();
        Rebate = in.readParcelable(RebateBean.class.getClassLoader());
        Online = in.readByte() != 0;
        IsActivity = in.readByte() != 0;
        IsStaffRebate = in.readByte() != 0;
        StaffRebate = in.readString();
        BoxPrice = in.readString();
        // The list readers create new ArrayList instances; a list that was null when written comes
        // back as null rather than empty.
        Pictures = in.createStringArrayList();
        Content = in.createTypedArrayList(ContentBean.CREATOR);
        Specs = in.createTypedArrayList(SpecsBean.CREATOR);
        GrouponGoods = in.createTypedArrayList(GrouponGoodsBean.CREATOR);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object when it is
     * read from a Parcel.
     */
    public static final Creator<HpmBusinessGoodsInfo> CREATOR = new Creator<HpmBusinessGoodsInfo>() {
        @Override
        public HpmBusinessGoodsInfo createFromParcel(Parcel in) {
            return new HpmBusinessGoodsInfo(in);
        }

        // newArray only allocates an array of the requested size with every slot null; filling it
        // is left to the caller.
        @Override
        public HpmBusinessGoodsInfo[] newArray(int size) {
            return new HpmBusinessGoodsInfo[size];
        }
    };

    /**
     * Returns 0 because none of the fields is a file descriptor, the only kind of special content
     * this value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the order the Parcel constructor reads them. A new field must be added
     * at the same position in both methods, or reading would no longer match writing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Code);
        dest.writeString(Name);
        dest.writeString(ClassId);
        dest.writeString(ClassName);
        dest.writeString(Price);
        dest.writeString(PreferentialPrice);
        dest.writeString(Stock);
        dest.writeString(RichText);
        dest.writeByte((byte) (IsSoldOut ? 1 : 0));
        dest.writeByte((byte) (IsGroupon ? 1 : 0));
        dest.writeString(GrouponContent);
        // The flags received here are passed on to the nested objects so they write themselves
        // under the same conditions.
        dest.writeParcelable(GrouponRule, flags);
        dest.writeString(BusinessId);
        dest.writeParcelable(Rebate, flags);
        dest.writeByte((byte) (Online ? 1 : 0));
        dest.writeByte((byte) (IsActivity ? 1 : 0));
        dest.writeByte((byte) (IsStaffRebate ? 1 : 0));
        dest.writeString(StaffRebate);
        dest.writeString(BoxPrice);
        // Lists are written with their size first; a null list is recorded as a size of -1, so the
        // reader can return null.
        dest.writeStringList(Pictures);
        dest.writeTypedList(Content);
        dest.writeTypedList(Specs);
        dest.writeTypedList(GrouponGoods);
    }

    /**
     * Group-buy rule carried inside a goods record; the four time values are kept as strings as
     * received, and no parsing or checking of them is done here.
     */
    public static class GrouponRuleBean implements Parcelable {

        private String StartTime;
        private String EndTime;
        private String UseStartTime;
        private String UseEndTime;
        private String Rule;
        private boolean IsHolidayUsed;

        public GrouponRuleBean() {
        }

        /**
         * Reads the five strings and then the boolean byte in the order writeToParcel writes them.
         */
        private GrouponRuleBean(Parcel in) {
            StartTime = in.readString();
            EndTime = in.readString();
            UseStartTime = in.readString();
            UseEndTime = in.readString();
            Rule = in.readString();
            IsHolidayUsed = in.readByte() != 0;
        }

        public static final Creator<GrouponRuleBean> CREATOR = new Creator<GrouponRuleBean>() {
            @Override
            public GrouponRuleBean createFromParcel(Parcel in) {
                return new GrouponRuleBean(in);
            }

            @Override
            public GrouponRuleBean[] newArray(int size) {
                return new GrouponRuleBean[size];
            }
        };

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getUseStartTime() {
            return UseStartTime;
        }

        public void setUseStartTime(String UseStartTime) {
            this.UseStartTime = UseStartTime;
        }

        public String getUseEndTime() {
            return UseEndTime;
        }

        public void setUseEndTime(String UseEndTime) {
            this.UseEndTime = UseEndTime;
        }

        public String getRule() {
            return Rule;
        }

        public void setRule(String Rule) {
            this.Rule = Rule;
        }

        public boolean isIsHolidayUsed() {
            return IsHolidayUsed;
        }

        public void setIsHolidayUsed(boolean IsHolidayUsed) {
            this.IsHolidayUsed = IsHolidayUsed;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the private Parcel constructor: five strings, then the flag as byte 1 or 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(StartTime);
            dest.writeString(EndTime);
            dest.writeString(UseStartTime);
            dest.writeString(UseEndTime);
            dest.writeString(Rule);
            dest.writeByte((byte) (IsHolidayUsed ? 1 : 0));
        }
    }

    /**
     * Two rebate values kept as strings; the class does no parsing, so whatever text was stored is
     * what the getters return.
     */
    public static class RebateBean implements Parcelable {

        private String RebateLevel1;
        private String RebateLevel2;

        public RebateBean() {
        }

        /**
         * RebateLevel1 is read before RebateLevel2, matching writeToParcel; swapping the order in
         * only one of the two methods would exchange the values.
         */
        private RebateBean(Parcel in) {
            RebateLevel1 = in.readString();
            RebateLevel2 = in.readString();
        }

        public static final Creator<RebateBean> CREATOR = new Creator<RebateBean>() {
            @Override
            public RebateBean createFromParcel(Parcel in) {
                return new RebateBean(in);
            }

            @Override
            public RebateBean[] newArray(int size) {
                return new RebateBean[size];
            }
        };

        public String getRebateLevel1() {
            return RebateLevel1;
        }

        public void setRebateLevel1(String RebateLevel1) {
            this.RebateLevel1 = RebateLevel1;
        }

        public String getRebateLevel2() {
            return RebateLevel2;
        }

        public void setRebateLevel2(String RebateLevel2) {
            this.RebateLevel2 = RebateLevel2;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(RebateLevel1);
            dest.writeString(RebateLevel2);
        }
    }


    /**
     * One item of the goods content list, pairing an Img string with a Text string; both may be
     * null.
     */
    public static class ContentBean implements Parcelable {

        private String Img;
        private String Text;

        public ContentBean() {
        }

        /**
         * Img is read first and Text second, as writeToParcel writes them.
         */
        private ContentBean(Parcel in) {
            Img = in.readString();
            Text = in.readString();
        }

        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel in) {
                return new ContentBean(in);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Img);
            dest.writeString(Text);
        }
    }

    /**
     * One specification of a goods record with its own Price, PreferentialPrice, Stock and Picture
     * strings; GoodsId is stored as a plain string and is not checked here against the owning
     * record's Id.
     */
    public static class SpecsBean implements Parcelable {

        private String Id;
        private String Spec;
        private String Price;
        private String PreferentialPrice;
        private String Stock;
        private String Picture;
        private String GoodsId;

        public SpecsBean() {
        }

        /**
         * Reads the seven strings in the same order writeToParcel writes them, from Id through
         * GoodsId.
         */
        private SpecsBean(Parcel in) {
            Id = in.readString();
            Spec = in.readString();
            Price = in.readString();
            PreferentialPrice = in.readString();
            Stock = in.readString();
            Picture = in.readString();
            GoodsId = in.readString();
        }

        public static final Creator<SpecsBean> CREATOR = new Creator<SpecsBean>() {
            @Override
            public SpecsBean createFromParcel(Parcel in) {
                return new SpecsBean(in);
            }

            @Override
            public SpecsBean[] newArray(int size) {
                return new SpecsBean[size];
            }
        };

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getPreferentialPrice() {
            return PreferentialPrice;
        }

        public void setPreferentialPrice(String PreferentialPrice) {
            this.PreferentialPrice = PreferentialPrice;
        }

        public String getStock() {
            return Stock;
        }

        public void setStock(String Stock) {
            this.Stock = Stock;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public String getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(String GoodsId) {
            this.GoodsId = GoodsId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(Spec);
            dest.writeString(Price);
            dest.writeString(PreferentialPrice);
            dest.writeString(Stock);
            dest.writeString(Picture);
            dest.writeString(GoodsId);
        }
    }

    /**
     * One item of a group-buy list. Num and Price are strings, so any total such as Num times
     * Price has to be parsed and computed by the caller.
     */
    public static class GrouponGoodsBean implements Parcelable {

        private String Name;
        private String Num;
        private String Price;
        private String Content;

        public GrouponGoodsBean() {
        }

        /**
         * Reads Name, Num, Price and Content in the order writeToParcel writes them.
         */
        private GrouponGoodsBean(Parcel in) {
            Name = in.readString();
            Num = in.readString();
            Price = in.readString();
            Content = in.readString();
        }

        public static final Creator<GrouponGoodsBean> CREATOR = new Creator<GrouponGoodsBean>() {
            @Override
            public GrouponGoodsBean createFromParcel(Parcel in) {
                return new GrouponGoodsBean(in);
            }

            @Override
            public GrouponGoodsBean[] newArray(int size) {
                return new GrouponGoodsBean[size];
            }
        };

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNum() {
            return Num;
        }

        public void setNum(String Num) {
            this.Num = Num;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Name);
            dest.writeString(Num);
            dest.writeString(Price);
            dest.writeString(Content);
        }
    }


    /**
     * Getters and setters of the outer record read and replace fields directly, with no validation
     * or copying.
     */
    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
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

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getPreferentialPrice() {
        return PreferentialPrice;
    }

    public void setPreferentialPrice(String PreferentialPrice) {
        this.PreferentialPrice = PreferentialPrice;
    }

    public String getStock() {
        return Stock;
    }

    public void setStock(String Stock) {
        this.Stock = Stock;
    }


    public String getRichText() {
        return RichText;
    }

    public void setRichText(String RichText) {
        this.RichText = RichText;
    }

    public boolean isIsSoldOut() {
        return IsSoldOut;
    }

    public void setIsSoldOut(boolean IsSoldOut) {
        this.IsSoldOut = IsSoldOut;
    }

    public boolean isIsGroupon() {
        return IsGroupon;
    }

    public void setIsGroupon(boolean IsGroupon) {
        this.IsGroupon = IsGroupon;
    }

    public String getGrouponContent() {
        return GrouponContent;
    }

    public void setGrouponContent(String GrouponContent) {
        this.GrouponContent = GrouponContent;
    }

    public GrouponRuleBean getGrouponRule() {
        return GrouponRule;
    }

    public void setGrouponRule(GrouponRuleBean GrouponRule) {
        this.GrouponRule = GrouponRule;
    }

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String BusinessId) {
        this.BusinessId = BusinessId;
    }

    public RebateBean getRebate() {
        return Rebate;
    }

    public void setRebate(RebateBean Rebate) {
        this.Rebate = Rebate;
    }

    public boolean isIsActivity() {
        return IsActivity;
    }

    public void setIsActivity(boolean IsActivity) {
        this.IsActivity = IsActivity;
    }

    public boolean isIsStaffRebate() {
        return IsStaffRebate;
    }

    public void setIsStaffRebate(boolean IsStaffRebate) {
        this.IsStaffRebate = IsStaffRebate;
    }

    public String getStaffRebate() {
        return StaffRebate;
    }

    public void setStaffRebate(String StaffRebate) {
        this.StaffRebate = StaffRebate;
    }

    public String getBoxPrice() {
        return BoxPrice;
    }

    public void setBoxPrice(String BoxPrice) {
        this.BoxPrice = BoxPrice;
    }

    /**
     * Returns the stored list itself, or null if none was set or a null list came through a
     * Parcel.
     */
    public List<String> getPictures() {
        return Pictures;
    }

    public void setPictures(List<String> Pictures) {
        this.Pictures = Pictures;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public List<SpecsBean> getSpecs() {
        return Specs;
    }

    public void setSpecs(List<SpecsBean> Specs) {
        this.Specs = Specs;
    }

    public List<GrouponGoodsBean> getGrouponGoods() {
        return GrouponGoods;
    }

    /**
     * Online sits between Rebate and IsActivity in the Parcel sequence, even though its accessors
     * appear last in the class.
     */
    public boolean isOnline() {
        return Online;
    }

    public void setOnline(boolean online) {
        Online = online;
    }

    /**
     * Replaces the group-buy item list by reference; the list is not copied.
     */
    public void setGrouponGoods(List<GrouponGoodsBean> GrouponGoods) {
        this.GrouponGoods = GrouponGoods;
    }
}
