/*
 * Models the full detail of one goods item as read from JSON. objectFromData parses a JSON string
 * straight into this class, filling name, prices, specs, options, content images, rich text and a
 * GrouponRule block. Nested static classes mirror the nested JSON objects, and Gson picks each one
 * by the declared type of its field. Among the nested classes only OptionsBean is Parcelable, and
 * it does this by writing itself as a JSON string.
 */
package info.valmelin.zssc.hpm.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;
import java.util.List;

/**
 * One row of a multi-layout list, its view type picking the layout.
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmGoodsDetailBean extends HpmMultiLayoutBean {

    private String Name;
    private List<HpmGoodsDetailBean.SpecsBean> Specs;
    private String Browse;
    private String SalesVolume;
    private String GrouponContent;
    /**
     * Gson matches this field to the JSON key Pirctures letter for letter, so renaming the field
     * would leave the list null.
     */
    private List<String> Pirctures;
    /**
     * An int, so a missing key gives 0; Price and PreferentialPrice are Integers and give null
     * instead.
     */
    private int BusinessId;
    private Integer PreferentialPrice;
    private Integer Price;
    private boolean Express;
    private List<HpmGoodsDetailBean.ContentBean> Content;
    private List<HpmGoodsDetailBean.OptionsBean> Options;
    /**
     * false when absent. ActivityId is a separate String, and nothing here checks that the two
     * agree.
     */
    private boolean IsActivity;
    private String ActivityId;
    private String RichText;
    /**
     * Uses this class's own nested GrouponRuleBean, not the GrouponRule of HpmBusinessGoodsBean,
     * although both read the same six keys.
     */
    private GrouponRuleBean GrouponRule;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public List<HpmGoodsDetailBean.SpecsBean> getSpecs() {
        return Specs;
    }

    public void setSpecs(List<HpmGoodsDetailBean.SpecsBean> specs) {
        this.Specs = specs;
    }

    public String getBrowse() {
        return Browse;
    }

    public void setBrowse(String browse) {
        this.Browse = browse;
    }

    public String getSalesVolume() {
        return SalesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.SalesVolume = salesVolume;
    }

    public String getGrouponContent() {
        return GrouponContent;
    }

    public void setGrouponContent(String grouponContent) {
        this.GrouponContent = grouponContent;
    }

    public List<String> getPirctures() {
        return Pirctures;
    }

    public void setPirctures(List<String> pirctures) {
        this.Pirctures = pirctures;
    }

    public int getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(int businessId) {
        this.BusinessId = businessId;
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

    public boolean isExpress() {
        return Express;
    }

    public void setExpress(boolean express) {
        this.Express = express;
    }

    public List<HpmGoodsDetailBean.ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<HpmGoodsDetailBean.ContentBean> content) {
        this.Content = content;
    }

    public List<HpmGoodsDetailBean.OptionsBean> getOptions() {
        return Options;
    }

    public void setOptions(List<HpmGoodsDetailBean.OptionsBean> options) {
        this.Options = options;
    }

    public boolean isIsActivity() {
        return IsActivity;
    }

    public void setIsActivity(boolean isActivity) {
        this.IsActivity = isActivity;
    }

    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String activityId) {
        this.ActivityId = activityId;
    }

    public String getRichText() {
        return RichText;
    }

    public void setRichText(String richText) {
        this.RichText = richText;
    }

    public GrouponRuleBean getGrouponRule() {
        return GrouponRule;
    }

    public void setGrouponRule(GrouponRuleBean grouponRule) {
        this.GrouponRule = grouponRule;
    }

    /**
     * Returns null for a null string and throws JsonSyntaxException for text that is not valid
     * JSON. JSON keys with no matching field are ignored.
     */
    public static HpmGoodsDetailBean objectFromData(String str) {
        return new Gson().fromJson(str, HpmGoodsDetailBean.class);
    }

    /**
     * The times stay unparsed Strings, and isIsHolidayUsed is false when its key is absent.
     */
    public static class GrouponRuleBean {
        private boolean IsHolidayUsed;
        private String StartTime;
        private String EndTime;
        private String UseStartTime;
        private String UseEndTime;
        private String Rule;

        public boolean isIsHolidayUsed() {
            return IsHolidayUsed;
        }

        public void setIsHolidayUsed(boolean isHolidayUsed) {
            this.IsHolidayUsed = isHolidayUsed;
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

        public String getRule() {
            return Rule;
        }

        public void setRule(String rule) {
            this.Rule = rule;
        }

    }

    /**
     * A null Values list survives a parcel round trip as null, since Gson leaves nulls out by
     * default.
     */
    public static class OptionsBean implements Parcelable {
        private List<String> Values;
        private String Name;

        public List<String> getValues() {
            return Values;
        }

        public void setValues(List<String> values) {
            this.Values = values;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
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
                // Reads the one string written by writeToParcel; other parcel content would fail
                // to parse.
                return new Gson().fromJson(in.readString(), OptionsBean.class);
            }

            @Override
            public OptionsBean[] newArray(int size) {
                return new OptionsBean[size];
            }
        };

    }

    /**
     * Every number is an Integer and may be null. Id and SpecId are separate keys, and MemberPrice
     * and SpecId are present here but not in HpmBusinessGoodsBean.SpecsBean.
     */
    public static class SpecsBean {
        private Integer Id;
        private String Spec;
        private Integer Price;
        private Integer PreferentialPrice;
        private Integer GoodsId;
        private String Picture;
        private Integer Stock;
        /**
         * Null when absent, so pricing code must check it before unboxing.
         */
        private Integer MemberPrice;
        private Integer SpecId;

        public Integer getId() {
            return Id;
        }

        public void setId(Integer id) {
            this.Id = id;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String spec) {
            this.Spec = spec;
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

        public Integer getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.GoodsId = goodsId;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String picture) {
            this.Picture = picture;
        }

        public Integer getStock() {
            return Stock;
        }

        public void setStock(Integer stock) {
            this.Stock = stock;
        }

        public Integer getMemberPrice() {
            return MemberPrice;
        }

        public void setMemberPrice(Integer memberPrice) {
            this.MemberPrice = memberPrice;
        }

        public Integer getSpecId() {
            return SpecId;
        }

        public void setSpecId(Integer specId) {
            this.SpecId = specId;
        }

    }

    /**
     * Holds only Img. A Text key in the JSON, which HpmBusinessGoodsBean.ContentBean reads, is
     * ignored here.
     */
    public static class ContentBean {
        private String Img;

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            this.Img = img;
        }

    }

}
