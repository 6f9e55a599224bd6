/*
 * Holds one goods item in a management list: its id, picture, name, price, creation time, an
 * online flag and its specs. The static array reader parses a JSON array of these items. Because
 * the class extends HpmMultiLayoutBean, Gson also fills any inherited fields whose names match
 * JSON keys. Each spec is Parcelable on its own and writes and reads its five strings field by
 * field, so a single spec can be handed between screens without the item that holds it.
 */
package info.valmelin.zssc.hpm.bean.spellGroup.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of a multi-layout list, its view type picking the layout.
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmSpellGroupGoodsManageBean extends HpmMultiLayoutBean {

    private Integer GoodsId;
    private String Picture;
    private String GoodsName;
    private String Price;
    private String CreateTime;
    private List<HpmSpellGroupGoodsManageBean.SpecsBean> Specs;
    /**
     * A primitive boolean, so a missing Online key reads as false. Gson sets the field directly
     * and does not use isOnline.
     */
    private boolean Online;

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

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        this.GoodsName = goodsName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        this.Price = price;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public List<HpmSpellGroupGoodsManageBean.SpecsBean> getSpecs() {
        return Specs;
    }

    public void setSpecs(List<HpmSpellGroupGoodsManageBean.SpecsBean> specs) {
        this.Specs = specs;
    }

    public boolean isOnline() {
        return Online;
    }

    public void setOnline(boolean online) {
        this.Online = online;
    }

    /**
     * The TypeToken keeps the element type past erasure, so each array element becomes this bean
     * rather than a map.
     */
    public static List<HpmSpellGroupGoodsManageBean> arrayHpmSpellGroupGoodsManageBeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<HpmSpellGroupGoodsManageBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    /** Passed between the edit screens in an Intent, so it is Parcelable. */
    public static class SpecsBean implements android.os.Parcelable {
        /**
         * Every spec field is a String, so numeric JSON values arrive as their text and nothing
         * here converts them.
         */
        private String SpecId;
        private String Picture;
        private String Spec;
        private String Amount;
        private String Price;

        public String getSpecId() {
            return SpecId;
        }

        public void setSpecId(String specId) {
            this.SpecId = specId;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String picture) {
            this.Picture = picture;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String spec) {
            this.Spec = spec;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            this.Amount = amount;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            this.Price = price;
        }

        public SpecsBean() {
        }

        /**
         * Reads the five strings in exactly the order that writeToParcel writes them. Adding or
         * moving a field means changing both methods the same way; otherwise values land in the
         * wrong fields.
         */
        protected SpecsBean(android.os.Parcel in) {
            SpecId = in.readString();
            Picture = in.readString();
            Spec = in.readString();
            Amount = in.readString();
            Price = in.readString();
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            // Parcel.writeString accepts null and readString returns it as null, so absent fields
            // stay null across the trip.
            dest.writeString(SpecId);
            dest.writeString(Picture);
            dest.writeString(Spec);
            dest.writeString(Amount);
            dest.writeString(Price);
        }

        @Override
        public int describeContents() {
            // Zero, because no file descriptors are written into the parcel.
            return 0;
        }

        public static final android.os.Parcelable.Creator<SpecsBean> CREATOR = new android.os.Parcelable.Creator<SpecsBean>() {
            @Override
            public SpecsBean createFromParcel(android.os.Parcel in) {
                // Hands off to the Parcel constructor, which reads the fields in the same order
                // they were written.
                return new SpecsBean(in);
            }

            @Override
            public SpecsBean[] newArray(int size) {
                return new SpecsBean[size];
            }
        };
    }

}
