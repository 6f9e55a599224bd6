/*
 * Holds one goods record with its nested rebate, group-buy rule, content, spec and group-buy item
 * beans, and lets it move between Android components as a Parcelable. Getters and setters fill and
 * read the fields. writeToParcel flattens the record field by field, and CREATOR rebuilds it
 * through the Parcel constructor, which must read the values back in exactly the same order.
 * GrouponRuleBean, SpecsBean and GrouponGoodsBean are Parcelable and are written inside the outer
 * record; RebateBean and ContentBean are not, and are left out of the parcel. Prices, counts and
 * ids stay as strings, with no parsing or validation here.
 */
package info.valmelin.zssc.hpm.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//商品详情
public class HpmGoodsInfo implements Parcelable {

    /**
     * Fields are stored exactly as given, because no setter checks for null or format, so any
     * getter may return null.
     */
    private String Id;
    private String Code;
    private String Name;
    private String ClassId;
    private String ClassName;
    private String SalesVolume;
    private boolean IsGroupon;
    /**
     * writeToParcel never writes Rebate, so a record rebuilt from a parcel has Rebate null even if
     * it was set before.
     */
    private RebateBean Rebate;
    private String GrouponContent;
    private GrouponRuleBean GrouponRule;
    private String BusinessId;
    private String Browse;
    private String RefereeId;
    private boolean IsActivity;
    private String ActivityId;
    /**
     * The picture list is written with writeStringList and read with createStringArrayList, and
     * those two calls must stay paired if the element type changes.
     */
    private List<String> Pirctures;
    /**
     * Like Rebate, Content is not parceled and comes back null after a round trip.
     */
    private List<ContentBean> Content;
    /**
     * Specs and GrouponGoods are written with writeTypedList, which calls each element's own
     * writeToParcel. They are read back with createTypedArrayList using that element type's
     * CREATOR.
     */
    private List<SpecsBean> Specs;
    private List<GrouponGoodsBean> GrouponGoods;
    private String RichText;

    /**
     * Price, PreferentialPrice and BoxPrice are the last three values in the parcel layout, after
     * RichText.
     */
    private String Price;

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getPreferentialPrice() {
        return PreferentialPrice;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        PreferentialPrice = preferentialPrice;
    }

    /**
     * Declaration order has no effect on parceling. Only the sequences in the Parcel constructor
     * and writeToParcel define the layout, so the field can sit here between accessors.
     */
    private String PreferentialPrice;

    private String BoxPrice;

    public String getBoxPrice() {
        return BoxPrice;
    }

    public void setBoxPrice(String boxPrice) {
        BoxPrice = boxPrice;
    }

    /**
     * This is the class's only constructor, so instances come from CREATOR, subclasses or
     * same-package code. It reads 21 values in the exact order writeToParcel writes them, and any
     * shift assigns every later value to the wrong field. Rebate and Content are not read.
     */
    protected HpmGoodsInfo(Parcel in) {
        Id = in.readString();
        Code = in.readString();
        Name = in.readString();
        ClassId = in.readString();
        ClassName = in.readString();
        SalesVolume = in.readString();
        // The boolean is carried as a byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        IsGroupon = in.readByte() != 0;
        GrouponContent = in.readString();
        // GrouponRuleBean's class loader is passed so the nested Parcelable class can be resolved
        // while unmarshalling.
        GrouponRule = in.readParcelable(GrouponRuleBean.class.getClassLoader());
        BusinessId = in.readString();
        Browse = in.readString();
        RefereeId = in.readString();
        IsActivity = in.readByte() != 0;
        ActivityId = in.readString();
        Pirctures = in.createStringArrayList();
        Specs = in.createTypedArrayList(SpecsBean.CREATOR);
        GrouponGoods = in.createTypedArrayList(GrouponGoodsBean.CREATOR);
        RichText = in.readString();
        Price = in.readString();
        PreferentialPrice = in.readString();
        BoxPrice = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same 21 values the constructor reads, in the same order. For example,
        // inserting a new string before Price here also needs a read at the same spot in the
        // constructor, or Price would receive the new value and BoxPrice would shift onto nothing.
        dest.writeString(Id);
        dest.writeString(Code);
        dest.writeString(Name);
        dest.writeString(ClassId);
        dest.writeString(ClassName);
        dest.writeString(SalesVolume);
        dest.writeByte((byte) (IsGroupon ? 1 : 0));
        dest.writeString(GrouponContent);
        // writeParcelable records the class name with the data, which readParcelable later uses to
        // find GrouponRuleBean.CREATOR; the flags are passed through unchanged.
        dest.writeParcelable(GrouponRule, flags);
        dest.writeString(BusinessId);
        dest.writeString(Browse);
        dest.writeString(RefereeId);
        dest.writeByte((byte) (IsActivity ? 1 : 0));
        dest.writeString(ActivityId);
        dest.writeStringList(Pirctures);
        dest.writeTypedList(Specs);
        dest.writeTypedList(GrouponGoods);
        dest.writeString(RichText);
        dest.writeString(Price);
        dest.writeString(PreferentialPrice);
        dest.writeString(BoxPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<HpmGoodsInfo> CREATOR = new Creator<HpmGoodsInfo>() {
        @Override
        public HpmGoodsInfo createFromParcel(Parcel in) {
            return new HpmGoodsInfo(in);
        }

        @Override
        public HpmGoodsInfo[] newArray(int size) {
            // Allocates an empty typed array of the requested size for the Parcel to fill.
            return new HpmGoodsInfo[size];
        }
    };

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

    public String getSalesVolume() {
        return SalesVolume;
    }

    public void setSalesVolume(String SalesVolume) {
        this.SalesVolume = SalesVolume;
    }

    /**
     * Set only by setIsGroupon or from the parcel byte. Nothing here ties it to GrouponRule or
     * GrouponGoods being present.
     */
    public boolean isIsGroupon() {
        return IsGroupon;
    }

    public void setIsGroupon(boolean IsGroupon) {
        this.IsGroupon = IsGroupon;
    }

    public RebateBean getRebate() {
        return Rebate;
    }

    public void setRebate(RebateBean Rebate) {
        this.Rebate = Rebate;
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

    public String getBrowse() {
        return Browse;
    }

    public void setBrowse(String Browse) {
        this.Browse = Browse;
    }

    public String getRefereeId() {
        return RefereeId;
    }

    public void setRefereeId(String RefereeId) {
        this.RefereeId = RefereeId;
    }

    public boolean isIsActivity() {
        return IsActivity;
    }

    public void setIsActivity(boolean IsActivity) {
        this.IsActivity = IsActivity;
    }

    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String ActivityId) {
        this.ActivityId = ActivityId;
    }

    public List<String> getPirctures() {
        return Pirctures;
    }

    public void setPirctures(List<String> Pirctures) {
        this.Pirctures = Pirctures;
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

    public void setGrouponGoods(List<GrouponGoodsBean> GrouponGoods) {
        this.GrouponGoods = GrouponGoods;
    }

    public String getRichText() {
        return RichText;
    }

    public void setRichText(String RichText) {
        this.RichText = RichText;
    }

    /**
     * A plain holder without Parcelable support, so it lives only in memory on the outer record.
     */
    public static class RebateBean  {

        private String RebateLevel1;
        private String RebateLevel2;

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
    }

    /**
     * The four time fields are opaque strings, because the bean neither parses nor compares them.
     */
    public static class GrouponRuleBean implements Parcelable {

        private String StartTime;
        private String EndTime;
        private String UseStartTime;
        private String UseEndTime;
        private String Rule;
        private boolean IsHolidayUsed;

        /**
         * Reads six values in the order writeToParcel writes them, with IsHolidayUsed last as a
         * 0/1 byte.
         */
        protected GrouponRuleBean(Parcel in) {
            StartTime = in.readString();
            EndTime = in.readString();
            UseStartTime = in.readString();
            UseEndTime = in.readString();
            Rule = in.readString();
            IsHolidayUsed = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(StartTime);
            dest.writeString(EndTime);
            dest.writeString(UseStartTime);
            dest.writeString(UseEndTime);
            dest.writeString(Rule);
            dest.writeByte((byte) (IsHolidayUsed ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readParcelable in the outer constructor reaches this CREATOR through the class name that
         * writeParcelable stored.
         */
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
    }

    /**
     * Pairs an image string with a text string; like RebateBean, it does not implement Parcelable.
     */
    public static class ContentBean  {

        private String Img;
        private String Text;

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
    }

    /**
     * One spec option with its own price, preferential price and stock, all as strings. GoodsId is
     * kept as given, with no check against the outer record's Id.
     */
    public static class SpecsBean implements Parcelable {

        private String Id;
        private String Spec;
        private String Price;
        private String PreferentialPrice;
        private String Stock;
        private String GoodsId;
        private String Picture;

        /**
         * Reads seven strings in write order. Because every field is a string, swapping two reads
         * would still compile and run but would silently mix the values, for example Price with
         * Stock.
         */
        protected SpecsBean(Parcel in) {
            Id = in.readString();
            Spec = in.readString();
            Price = in.readString();
            PreferentialPrice = in.readString();
            Stock = in.readString();
            GoodsId = in.readString();
            Picture = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(Spec);
            dest.writeString(Price);
            dest.writeString(PreferentialPrice);
            dest.writeString(Stock);
            dest.writeString(GoodsId);
            dest.writeString(Picture);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createTypedArrayList in the outer constructor uses this CREATOR to rebuild each Specs
         * element.
         */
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

        public String getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(String GoodsId) {
            this.GoodsId = GoodsId;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }
    }

    /**
     * Num is the only int in the nested beans and is parceled with writeInt and readInt, while
     * Name and Price stay strings.
     */
    public static class GrouponGoodsBean implements Parcelable {

        private String Name;
        private int Num;
        private String Price;

        /**
         * Name, Num and Price must be read in the same order writeToParcel writes them. Reading
         * Num out of place would misalign every value after it.
         */
        protected GrouponGoodsBean(Parcel in) {
            Name = in.readString();
            Num = in.readInt();
            Price = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Name);
            dest.writeInt(Num);
            dest.writeString(Price);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createTypedArrayList in the outer constructor uses this CREATOR to rebuild each
         * GrouponGoods element.
         */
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

        public int getNum() {
            return Num;
        }

        public void setNum(int Num) {
            this.Num = Num;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }
    }
}
