/*
 * Describes one goods item in full, filled by Gson from JSON and read back through getters:
 * prices, stock, specs, options, Groupon, Rebate and PurchaseLimit rules, pictures and content.
 * Nested static classes model the sub-objects, and Gson picks each one by the declared type of its
 * field. To pass between screens, writeToParcel turns the whole object, nested parts included,
 * into one JSON string, and CREATOR parses it back, so the parcel format follows whatever Gson
 * reads and writes. Several flags come from two separate keys each (IsSoldOut and SoldOut, IsHot
 * and Hot, IsMandatory and Mandatory, IsGroupon and Groupon), and no method keeps a pair in step.
 */
package info.valmelin.zssc.hpm.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Parcelable.
 */
public class HpmBusinessGoodsBean implements Parcelable {

    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    private List<String> Pictures;
    /**
     * Read by getIsSoldOut. isSoldOut reads the separate SoldOut field, so the two can disagree.
     */
    private boolean IsSoldOut;
    /**
     * An Integer, not an int, so an absent key leaves null, and unboxing that null into an int
     * throws NullPointerException.
     */
    private Integer Id;
    private int ClassId;
    private String Name;
    /**
     * Null when absent, which callers must tell apart from a stock of 0.
     */
    private Integer Stock;
    private String ClassName;
    private String GrouponContent;
    /**
     * Can be null, like Id. PreferentialPrice, MemberPrice and OfflinePrice are separate keys, and
     * nothing in this class chooses between them.
     */
    private Integer Price;
    private Integer PreferentialPrice;
    /**
     * Gson builds each element as a SpecsBean from the declared generic type of the list.
     */
    private List<HpmBusinessGoodsBean.SpecsBean> Specs;
    private List<OptionsBean> Options;
    /**
     * A plain int, so a missing key reads as 0 rather than null, unlike Price and
     * PreferentialPrice.
     */
    private int MemberPrice;
    private int Order;
    private String Describe;
    /**
     * Separate from Hot: getIsHot reads this field and getHot reads the other.
     */
    private boolean IsHot;
    /**
     * Read by both getOffline and isOffline, which give the same answer.
     */
    private boolean Offline;
    /**
     * A plain int, so it is 0 when the key is absent.
     */
    private int OfflinePrice;
    /**
     * Separate from Mandatory. getIsMandatory and getMandatory each read their own field.
     */
    private boolean IsMandatory;
    private boolean Online;
    /**
     * Separate from Groupon. getIsGroupon and getGroupon each read their own field.
     */
    private boolean IsGroupon;
    /**
     * Declared with the GrouponRule type, so Gson builds a GrouponRule here and not a
     * GrouponRuleBean.
     */
    private HpmBusinessGoodsBean.GrouponRule GrouponRule;
    private HpmBusinessGoodsBean.Rebate Rebate;
    private boolean Express;
    /**
     * A Boolean, so an absent key stays null; isPurchaseLimit turns that null into false.
     */
    private Boolean IsPurchaseLimit;
    /**
     * The limit's own data (times and count); the flag that switches it on is IsPurchaseLimit.
     */
    private HpmBusinessGoodsBean.PurchaseLimit PurchaseLimit;
    /**
     * A plain int, so it is 0 when absent.
     */
    private int BoxPrice;
    private String RichText;
    private boolean Groupon;
    /**
     * A plain int, so it is 0 when absent.
     */
    private int GrouponLimit;
    /**
     * Each element is a GrouponGoodsBean built by Gson from the list's declared type.
     */
    private List<GrouponGoodsBean> GrouponGoods;
    private boolean Activity;
    /**
     * StaffRebate holds the Integer value and IsStaffRebate the Boolean flag. The two
     * setStaffRebate overloads each write a different one of these.
     */
    private Integer StaffRebate;
    private Boolean IsStaffRebate;
    /**
     * Separate from IsMandatory, with its own getter, getMandatory.
     */
    private boolean Mandatory;
    /**
     * Separate from IsHot, with its own getter, getHot.
     */
    private boolean Hot;
    /**
     * Read by isSoldOut. IsSoldOut is a different key with its own getter.
     */
    private boolean SoldOut;
    private List<String> GraphicDetail;
    /**
     * Inside this bean the ContentBean elements travel within the outer JSON string, not through
     * ContentBean's own parcel code.
     */
    private List<ContentBean> Content;

    public List<String> getPictures() {
        return Pictures;
    }

    public void setPictures(List<String> pictures) {
        this.Pictures = pictures;
    }

    public boolean getIsSoldOut() {
        return IsSoldOut;
    }

    public void setIsSoldOut(boolean isSoldOut) {
        this.IsSoldOut = isSoldOut;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        this.Id = id;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        this.ClassId = classId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public Integer getStock() {
        return Stock;
    }

    public void setStock(Integer stock) {
        this.Stock = stock;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        this.ClassName = className;
    }

    public String getGrouponContent() {
        return GrouponContent;
    }

    public void setGrouponContent(String grouponContent) {
        this.GrouponContent = grouponContent;
    }

    public Integer getPrice() {
        return Price;
    }

    public void setPrice(Integer price) {
        this.Price = price;
    }

    public Integer getPreferentialPrice() {
        return PreferentialPrice;
    }

    public void setPreferentialPrice(Integer preferentialPrice) {
        this.PreferentialPrice = preferentialPrice;
    }

    public List<HpmBusinessGoodsBean.SpecsBean> getSpecs() {
        return Specs;
    }

    public void setSpecs(List<HpmBusinessGoodsBean.SpecsBean> specs) {
        this.Specs = specs;
    }

    public List<OptionsBean> getOptions() {
        return Options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.Options = options;
    }

    public int getMemberPrice() {
        return MemberPrice;
    }

    public void setMemberPrice(int memberPrice) {
        this.MemberPrice = memberPrice;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        this.Order = order;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        this.Describe = describe;
    }

    public boolean getIsHot() {
        return IsHot;
    }

    public void setIsHot(boolean isHot) {
        this.IsHot = isHot;
    }

    public boolean getOffline() {
        return Offline;
    }

    /**
     * Reads the same field as getOffline.
     */
    public boolean isOffline() {
        return Offline;
    }

    public void setOffline(boolean offline) {
        this.Offline = offline;
    }

    public int getOfflinePrice() {
        return OfflinePrice;
    }

    public void setOfflinePrice(int offlinePrice) {
        this.OfflinePrice = offlinePrice;
    }

    public boolean getIsMandatory() {
        return IsMandatory;
    }

    public void setIsMandatory(boolean isMandatory) {
        this.IsMandatory = isMandatory;
    }

    public boolean getOnline() {
        return Online;
    }

    /**
     * Reads the same field as getOnline.
     */
    public boolean isOnline() {
        return Online;
    }

    public void setOnline(boolean online) {
        this.Online = online;
    }

    public boolean getIsGroupon() {
        return IsGroupon;
    }

    public void setIsGroupon(boolean isGroupon) {
        this.IsGroupon = isGroupon;
    }

    public HpmBusinessGoodsBean.GrouponRule getGrouponRule() {
        return GrouponRule;
    }

    public void setGrouponRule(HpmBusinessGoodsBean.GrouponRule grouponRule) {
        this.GrouponRule = grouponRule;
    }

    public HpmBusinessGoodsBean.Rebate getRebate() {
        return Rebate;
    }

    public void setRebate(HpmBusinessGoodsBean.Rebate rebate) {
        this.Rebate = rebate;
    }

    public boolean getExpress() {
        return Express;
    }

    public void setExpress(boolean express) {
        this.Express = express;
    }

    /**
     * Can return null. isPurchaseLimit below gives a plain boolean instead.
     */
    public Boolean getIsPurchaseLimit() {
        return IsPurchaseLimit;
    }

    public void setIsPurchaseLimit(Boolean isPurchaseLimit) {
        this.IsPurchaseLimit = isPurchaseLimit;
    }

    /**
     * Returns the limit object, not the flag. The flag is read by getIsPurchaseLimit or
     * isPurchaseLimit.
     */
    public HpmBusinessGoodsBean.PurchaseLimit getPurchaseLimit() {
        return PurchaseLimit;
    }

    /** The older screens' name for the IsPurchaseLimit flag. */
    public boolean isPurchaseLimit() {
        // A null counts as false, so an item whose JSON has no IsPurchaseLimit key reads false;
        // only Boolean.TRUE gives true.
        return IsPurchaseLimit != null && IsPurchaseLimit;
    }

    public void setPurchaseLimit(HpmBusinessGoodsBean.PurchaseLimit purchaseLimit) {
        this.PurchaseLimit = purchaseLimit;
    }

    public int getBoxPrice() {
        return BoxPrice;
    }

    public void setBoxPrice(int boxPrice) {
        this.BoxPrice = boxPrice;
    }

    public String getRichText() {
        return RichText;
    }

    public void setRichText(String richText) {
        this.RichText = richText;
    }

    public boolean getGroupon() {
        return Groupon;
    }

    public void setGroupon(boolean groupon) {
        this.Groupon = groupon;
    }

    public int getGrouponLimit() {
        return GrouponLimit;
    }

    public void setGrouponLimit(int grouponLimit) {
        this.GrouponLimit = grouponLimit;
    }

    public List<GrouponGoodsBean> getGrouponGoods() {
        return GrouponGoods;
    }

    public void setGrouponGoods(List<GrouponGoodsBean> grouponGoods) {
        this.GrouponGoods = grouponGoods;
    }

    public boolean getActivity() {
        return Activity;
    }

    public void setActivity(boolean activity) {
        this.Activity = activity;
    }

    public Integer getStaffRebate() {
        return StaffRebate;
    }

    /** The older screens' name for the IsStaffRebate flag. */
    public boolean isStaffRebate() {
        // As with isPurchaseLimit, a null flag gives false.
        return IsStaffRebate != null && IsStaffRebate;
    }

    /**
     * Writes IsStaffRebate, not StaffRebate. Java picks the overload by argument type:
     * setStaffRebate(true) lands here, setStaffRebate(5) boxes to Integer and goes to the next
     * overload, and setStaffRebate(null) fits only the Integer one.
     */
    public void setStaffRebate(boolean staffRebate) {
        this.IsStaffRebate = staffRebate;
    }

    /**
     * Writes StaffRebate only; passing null clears the value and leaves the IsStaffRebate flag
     * alone.
     */
    public void setStaffRebate(Integer staffRebate) {
        this.StaffRebate = staffRebate;
    }

    public Boolean getIsStaffRebate() {
        return IsStaffRebate;
    }

    public void setIsStaffRebate(Boolean isStaffRebate) {
        this.IsStaffRebate = isStaffRebate;
    }

    public boolean getMandatory() {
        return Mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.Mandatory = mandatory;
    }

    public boolean getHot() {
        return Hot;
    }

    public void setHot(boolean hot) {
        this.Hot = hot;
    }

    public boolean isSoldOut() {
        return SoldOut;
    }

    public void setSoldOut(boolean soldOut) {
        this.SoldOut = soldOut;
    }

    public List<String> getGraphicDetail() {
        return GraphicDetail;
    }

    public void setGraphicDetail(List<String> graphicDetail) {
        this.GraphicDetail = graphicDetail;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        this.Content = content;
    }

    /**
     * Gson uses this no-argument constructor before filling fields, so values for absent keys are
     * the Java defaults: null for objects, Integers and Booleans, and false or 0 for primitives.
     */
    public HpmBusinessGoodsBean() {
    }


    @Override
    public int describeContents() {
        // 0 because the parcel holds only one string and no file descriptors.
        return 0;
    }

    /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // By default Gson leaves null fields out, so values that were null come back null on the
        // other side. Static fields such as CREATOR are skipped. Nested lists are written inside
        // this same string without calling their own writeToParcel.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<HpmBusinessGoodsBean> CREATOR = new Creator<HpmBusinessGoodsBean>() {
        @Override
        public HpmBusinessGoodsBean createFromParcel(Parcel in) {
            // Reads exactly one string, matching the single write above. If the text is not valid
            // JSON, Gson throws JsonSyntaxException.
            return new Gson().fromJson(in.readString(), HpmBusinessGoodsBean.class);
        }

        @Override
        public HpmBusinessGoodsBean[] newArray(int size) {
            // Elements start as null; Parcel fills them when it reads a typed array.
            return new HpmBusinessGoodsBean[size];
        }
    };

    /** Passed between the edit screens in an Intent, so it is Parcelable. */
    public static class ContentBean implements android.os.Parcelable {
        private String Img;
        private String Text;

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            this.Img = img;
        }

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            this.Text = text;
        }

        public ContentBean() {
        }

        /**
         * Reads in the same order that writeToParcel writes, Img first and then Text; changing one
         * order without the other swaps the two values. This code runs only when a ContentBean is
         * parcelled on its own, not inside the outer bean.
         */
        protected ContentBean(android.os.Parcel in) {
            Img = in.readString();
            Text = in.readString();
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            // Must stay in the same order as the Parcel constructor above.
            dest.writeString(Img);
            dest.writeString(Text);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final android.os.Parcelable.Creator<ContentBean> CREATOR = new android.os.Parcelable.Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(android.os.Parcel in) {
                // Hands off to the Parcel constructor above.
                return new ContentBean(in);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };
    }

    /**
     * One entry of GrouponGoods. Num is an int, so an absent key gives 0, while Price is an
     * Integer and gives null.
     */
    public static class GrouponGoodsBean {
        private String Content;
        private int Num;
        private String Name;
        private Integer Price;

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            this.Content = content;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int num) {
            this.Num = num;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public Integer getPrice() {
            return Price;
        }

        public void setPrice(Integer price) {
            this.Price = price;
        }

    }

    /**
     * The time fields are kept as the Strings received, and nothing in this class parses or
     * compares them.
     */
    public static class GrouponRule {
        private String Rule;
        private String StartTime;
        private String EndTime;
        private String UseStartTime;
        private String UseEndTime;
        private boolean IsHolidayUsed;

        public String getRule() {
            return Rule;
        }

        public void setRule(String rule) {
            this.Rule = rule;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            this.StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            this.EndTime = endTime;
        }

        public String getUseStartTime() {
            return UseStartTime;
        }

        public void setUseStartTime(String useStartTime) {
            this.UseStartTime = useStartTime;
        }

        public String getUseEndTime() {
            return UseEndTime;
        }

        public void setUseEndTime(String useEndTime) {
            this.UseEndTime = useEndTime;
        }

        public boolean getIsHolidayUsed() {
            return IsHolidayUsed;
        }

        /**
         * Reads the same field as getIsHolidayUsed.
         */
        public boolean isIsHolidayUsed() {
            return IsHolidayUsed;
        }

        public void setIsHolidayUsed(boolean isHolidayUsed) {
            this.IsHolidayUsed = isHolidayUsed;
        }

    }

    /**
     * Adds no members, so it reads and writes exactly as GrouponRule does.
     */
    public static class GrouponRuleBean extends GrouponRule {

    }

    /**
     * Inside the outer bean's Options list it travels within the outer JSON string, and its own
     * parcel code runs only when an OptionsBean is parcelled by itself.
     */
    public static class OptionsBean implements Parcelable {
        private String Name;
        private List<String> Values;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public List<String> getValues() {
            return Values;
        }

        public void setValues(List<String> values) {
            this.Values = values;
        }

        public OptionsBean() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<OptionsBean> CREATOR = new Creator<OptionsBean>() {
            @Override
            public OptionsBean createFromParcel(Parcel in) {
                // Parses the one string that writeToParcel writes; if that string is not valid
                // JSON, Gson throws JsonSyntaxException.
                return new Gson().fromJson(in.readString(), OptionsBean.class);
            }

            @Override
            public OptionsBean[] newArray(int size) {
                return new OptionsBean[size];
            }
        };

    }

    /**
     * Count is an int, so an absent key reads as 0. StartTime and EndTime stay unparsed Strings.
     */
    public static class PurchaseLimit {
        private String StartTime;
        private String EndTime;
        private int Count;

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            this.StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            this.EndTime = endTime;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            this.Count = count;
        }

    }

    /**
     * Adds no members, so it behaves exactly like PurchaseLimit.
     */
    public static class PurchaseLimitBean extends PurchaseLimit {

    }

    /**
     * Both levels are ints, so each is 0 when its key is absent.
     */
    public static class Rebate {
        private int RebateLevel1;
        private int RebateLevel2;

        public int getRebateLevel1() {
            return RebateLevel1;
        }

        public void setRebateLevel1(int rebateLevel1) {
            this.RebateLevel1 = rebateLevel1;
        }

        public int getRebateLevel2() {
            return RebateLevel2;
        }

        public void setRebateLevel2(int rebateLevel2) {
            this.RebateLevel2 = rebateLevel2;
        }

    }

    /**
     * Adds no members, so it behaves exactly like Rebate.
     */
    public static class RebateBean extends Rebate {

    }

    /**
     * Every number here is an Integer and may be null. GoodsId is an Integer in this class, while
     * HpmActivityProductGoods keeps it as a String.
     */
    public static class SpecsBean {
        private String Spec;
        private Integer Id;
        private String Picture;
        private Integer PreferentialPrice;
        private Integer Price;
        private Integer Stock;
        private Integer GoodsId;

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String spec) {
            this.Spec = spec;
        }

        public Integer getId() {
            return Id;
        }

        public void setId(Integer id) {
            this.Id = id;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String picture) {
            this.Picture = picture;
        }

        public Integer getPreferentialPrice() {
            return PreferentialPrice;
        }

        public void setPreferentialPrice(Integer preferentialPrice) {
            this.PreferentialPrice = preferentialPrice;
        }

        public Integer getPrice() {
            return Price;
        }

        public void setPrice(Integer price) {
            this.Price = price;
        }

        public Integer getStock() {
            return Stock;
        }

        public void setStock(Integer stock) {
            this.Stock = stock;
        }

        public Integer getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.GoodsId = goodsId;
        }

    }

}
