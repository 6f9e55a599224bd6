/*
 * Holds one goods record as plain mutable fields, with nested static types for its group-buy rule,
 * two-level rebate, purchase limit, content blocks, group-buy items, option groups and package
 * members. Nothing here computes or checks anything. Each getter returns its field as stored and
 * each setter overwrites it, so fields stay 0, false or null until a caller sets them. The outer
 * class and every nested type implement Serializable, so a whole record, nested objects included,
 * can go through Java serialization as one object graph. The list fields take part only if the
 * list instances stored in them are serializable themselves.
 */
package info.valmelin.zssc.hpm.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization version is derived from the shape of the
 * class. Adding, removing or renaming a member makes streams written before the change fail to
 * read back.
 */
public class HpmNewGoodsBean implements Serializable {

    private int Id;
    private String Code;
    private String Name;
    /**
     * Prices are whole int values with no fractional part. Nothing relates Price, MemberPrice,
     * PreferentialPrice or OfflinePrice to one another, so any ordering between them is up to
     * whoever fills them.
     */
    private int Price;
    private int MemberPrice;
    private int PreferentialPrice;
    private int ClassId;
    private String RichText;
    /**
     * IsSoldOut and Stock are stored independently: setting Stock to 0 does not set IsSoldOut, and
     * neither setter looks at the other field.
     */
    private boolean IsSoldOut;
    private int Stock;
    /**
     * IsGroupon is a plain flag. GrouponLimit, GrouponContent, GrouponRule and GrouponGoods are
     * kept whether or not it is true, so readers check the flag before relying on them.
     */
    private boolean IsGroupon;
    private int GrouponLimit;
    private String GrouponContent;

    /**
     * GrouponRule, Rebate and PurchaseLimit are nested objects that stay null until set, and their
     * getters return null in that case.
     */
    private GrouponRuleBean GrouponRule;
    /**
     * RebateLevel1 : 0
     * RebateLevel2 : 0
     */

    private RebateBean Rebate;
    private boolean IsActivity;
    /**
     * IsStaffRebate and StaffRebate share the setter name setStaffRebate, told apart only by
     * argument type. A boolean argument writes IsStaffRebate and an int argument writes
     * StaffRebate.
     */
    private boolean IsStaffRebate;
    private int StaffRebate;
    private int BoxPrice;
    private int Order;
    private int OfflinePrice;
    /**
     * Online and Offline are independent flags, so both may be true or both false at once.
     */
    private boolean Online;
    private boolean Offline;
    private boolean IsMandatory;
    private boolean IsHot;
    private String Describe;
    /**
     * setPurchaseLimit is overloaded the same way: a boolean writes IsPurchaseLimit and a
     * PurchaseLimitBean writes PurchaseLimit. A literal null can only select the PurchaseLimitBean
     * overload, since a boolean cannot be null.
     */
    private boolean IsPurchaseLimit;

    private PurchaseLimitBean PurchaseLimit;
    private int MinSalesVolumes;
    private boolean IsExpress;
    /**
     * Lists are stored by reference. Each setter keeps the caller's list and each getter hands
     * back that same object, so changes made through either side show up in this bean.
     */
    private List<String> Pictures;
    /**
     * Img : string
     * Text : string
     */

    private List<ContentBean> Content;
    /**
     * Name : string
     * Num : 0
     * Price : 0
     * Content : string
     */

    private List<GrouponGoodsBean> GrouponGoods;
    /**
     * Name : string
     * Values : ["string"]
     */

    private List<OptionsBean> Options;
    /**
     * GoodsId : 0
     * SpecId : 0
     */

    private List<PackageGoodsBean> PackageGoods;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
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

    public int getPrice() {
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }

    public int getMemberPrice() {
        return MemberPrice;
    }

    public void setMemberPrice(int MemberPrice) {
        this.MemberPrice = MemberPrice;
    }

    public int getPreferentialPrice() {
        return PreferentialPrice;
    }

    public void setPreferentialPrice(int PreferentialPrice) {
        this.PreferentialPrice = PreferentialPrice;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public String getRichText() {
        return RichText;
    }

    public void setRichText(String RichText) {
        this.RichText = RichText;
    }

    /**
     * Accessor names drop the Is prefix of their fields (isSoldOut and setSoldOut for IsSoldOut).
     * Introspection by accessor therefore sees soldOut while the field itself is IsSoldOut.
     */
    public boolean isSoldOut() {
        return IsSoldOut;
    }

    public void setSoldOut(boolean SoldOut) {
        IsSoldOut = SoldOut;
    }

    public int getStock() {
        return Stock;
    }

    public void setStock(int Stock) {
        this.Stock = Stock;
    }

    public boolean isGroupon() {
        return IsGroupon;
    }

    public void setGroupon(boolean Groupon) {
        IsGroupon = Groupon;
    }

    public int getGrouponLimit() {
        return GrouponLimit;
    }

    public void setGrouponLimit(int GrouponLimit) {
        this.GrouponLimit = GrouponLimit;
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

    public RebateBean getRebate() {
        return Rebate;
    }

    public void setRebate(RebateBean Rebate) {
        this.Rebate = Rebate;
    }

    public boolean isActivity() {
        return IsActivity;
    }

    public void setActivity(boolean Activity) {
        IsActivity = Activity;
    }

    public boolean isStaffRebate() {
        return IsStaffRebate;
    }

    public void setStaffRebate(boolean StaffRebate) {
        IsStaffRebate = StaffRebate;
    }

    public int getStaffRebate() {
        return StaffRebate;
    }

    public void setStaffRebate(int StaffRebate) {
        this.StaffRebate = StaffRebate;
    }

    public int getBoxPrice() {
        return BoxPrice;
    }

    public void setBoxPrice(int BoxPrice) {
        this.BoxPrice = BoxPrice;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int Order) {
        this.Order = Order;
    }

    public int getOfflinePrice() {
        return OfflinePrice;
    }

    public void setOfflinePrice(int OfflinePrice) {
        this.OfflinePrice = OfflinePrice;
    }

    public boolean isOnline() {
        return Online;
    }

    public void setOnline(boolean Online) {
        this.Online = Online;
    }

    public boolean isOffline() {
        return Offline;
    }

    public void setOffline(boolean Offline) {
        this.Offline = Offline;
    }

    public boolean isMandatory() {
        return IsMandatory;
    }

    public void setMandatory(boolean Mandatory) {
        IsMandatory = Mandatory;
    }

    public boolean isHot() {
        return IsHot;
    }

    public void setHot(boolean Hot) {
        IsHot = Hot;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public boolean isPurchaseLimit() {
        return IsPurchaseLimit;
    }

    public void setPurchaseLimit(boolean PurchaseLimit) {
        IsPurchaseLimit = PurchaseLimit;
    }

    public PurchaseLimitBean getPurchaseLimit() {
        return PurchaseLimit;
    }

    public void setPurchaseLimit(PurchaseLimitBean PurchaseLimit) {
        this.PurchaseLimit = PurchaseLimit;
    }

    public int getMinSalesVolumes() {
        return MinSalesVolumes;
    }

    public void setMinSalesVolumes(int MinSalesVolumes) {
        this.MinSalesVolumes = MinSalesVolumes;
    }

    public boolean isExpress() {
        return IsExpress;
    }

    public void setExpress(boolean Express) {
        IsExpress = Express;
    }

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

    public List<GrouponGoodsBean> getGrouponGoods() {
        return GrouponGoods;
    }

    public void setGrouponGoods(List<GrouponGoodsBean> GrouponGoods) {
        this.GrouponGoods = GrouponGoods;
    }

    public List<OptionsBean> getOptions() {
        return Options;
    }

    public void setOptions(List<OptionsBean> Options) {
        this.Options = Options;
    }

    public List<PackageGoodsBean> getPackageGoods() {
        return PackageGoods;
    }

    public void setPackageGoods(List<PackageGoodsBean> PackageGoods) {
        this.PackageGoods = PackageGoods;
    }

    /**
     * All times are raw strings with no parsing or format check. Comparing StartTime with EndTime,
     * or UseStartTime with UseEndTime, needs the caller to parse them first, and nothing checks
     * one pair against the other.
     */
    public static class GrouponRuleBean implements Serializable {
        private String StartTime;
        private String EndTime;
        private String UseStartTime;
        private String UseEndTime;
        private String Rule;
        private boolean IsHolidayUsed;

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

        public boolean isHolidayUsed() {
            return IsHolidayUsed;
        }

        public void setHolidayUsed(boolean HolidayUsed) {
            IsHolidayUsed = HolidayUsed;
        }
    }

    /**
     * Two int rebate levels, set and read independently; each is 0 when a RebateBean exists but
     * that level was never set.
     */
    public static class RebateBean implements Serializable{
        private int RebateLevel1;
        private int RebateLevel2;

        public int getRebateLevel1() {
            return RebateLevel1;
        }

        public void setRebateLevel1(int RebateLevel1) {
            this.RebateLevel1 = RebateLevel1;
        }

        public int getRebateLevel2() {
            return RebateLevel2;
        }

        public void setRebateLevel2(int RebateLevel2) {
            this.RebateLevel2 = RebateLevel2;
        }
    }

    /**
     * Count is an int defaulting to 0, and StartTime and EndTime are unparsed strings. Nothing
     * here enforces the count or the window; it only carries the values.
     */
    public static class PurchaseLimitBean implements Serializable{
        private int Count;
        private String StartTime;
        private String EndTime;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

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
    }

    /**
     * One content block pairing an Img string with a Text string; either may be null on its own.
     */
    public static class ContentBean implements Serializable{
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
     * One entry of the outer GrouponGoods list. Num and Price are ints defaulting to 0, and
     * nothing here multiplies them into a total.
     */
    public static class GrouponGoodsBean implements Serializable{
        private String Name;
        private int Num;
        private int Price;
        private String Content;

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

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }
    }

    /**
     * An option group: a Name plus its Values list, stored by reference like the outer lists.
     */
    public static class OptionsBean implements Serializable{
        private String Name;
        private List<String> Values;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public List<String> getValues() {
            return Values;
        }

        public void setValues(List<String> Values) {
            this.Values = Values;
        }
    }

    /**
     * Refers to other goods by a GoodsId and SpecId pair of ints. The referenced objects are not
     * held here, so resolving them is left to callers.
     */
    public static class PackageGoodsBean implements Serializable{
        private int GoodsId;
        private int SpecId;

        public int getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(int GoodsId) {
            this.GoodsId = GoodsId;
        }

        public int getSpecId() {
            return SpecId;
        }

        public void setSpecId(int SpecId) {
            this.SpecId = SpecId;
        }
    }
}
