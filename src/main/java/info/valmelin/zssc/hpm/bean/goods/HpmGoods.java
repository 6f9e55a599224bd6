/*
 * Holds one goods record (ids, name, picture, prices, sales and browse counts, flags and a list of
 * image/text content blocks) and moves it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor share one fixed sequence: ints and strings in
 * declaration order, booleans as single bytes of 1 or 0, and the content list through
 * ContentBean's own CREATOR. Order is the only field left out of that sequence, so it is 0 in a
 * copy rebuilt from a parcel. In the shown code, both classes are constructed only from a Parcel.
 */
package info.valmelin.zssc.hpm.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HpmGoods implements Parcelable{
    /**
     * Id : 0
     * Code : 0
     * Name : string
     * Picture : string
     * ClassId : 0
     * SalesVolume : 0
     * Price : 0
     * PreferentialPrice : 0
     * IsGroupon : true
     * BusinessId : 0
     * Browse : 0
     * IsActivity : true
     * Content : [{"Img":"string","Text":"string"}]
     */

    private int Id;
    private int Code;
    private String Name;
    private String Picture;
    private int ClassId;
    private int SalesVolume;
    private int Price;
    private int PreferentialPrice;
    private boolean IsGroupon;
    private int BusinessId;
    private int Browse;
    private boolean IsActivity;
    private List<ContentBean> Content;
    private boolean IsHot;

    private boolean Online;
    private boolean Offline;

    /**
     * Package-private and outside the parcel sequence. After a round trip through a Parcel it
     * reads 0 until setOrder is called again.
     */
    int Order;

    /**
     * Reads must follow writeToParcel exactly, type by type. A boolean is rebuilt by testing its
     * byte for nonzero, so a written 1 for IsHot reads back true.
     */
    protected HpmGoods(Parcel in) {
        Id = in.readInt();
        Code = in.readInt();
        Name = in.readString();
        Picture = in.readString();
        ClassId = in.readInt();
        SalesVolume = in.readInt();
        Price = in.readInt();
        PreferentialPrice = in.readInt();
        IsGroupon = in.readByte() != 0;
        BusinessId = in.readInt();
        Browse = in.readInt();
        IsActivity = in.readByte() != 0;
        // Rebuilds the list with ContentBean.CREATOR. A null list written by writeTypedList comes
        // back null, not empty.
        Content = in.createTypedArrayList(ContentBean.CREATOR);
        IsHot = in.readByte() != 0;
        Online = in.readByte() != 0;
        Offline = in.readByte() != 0;
    }

    public static final Creator<HpmGoods> CREATOR = new Creator<HpmGoods>() {
        @Override
        public HpmGoods createFromParcel(Parcel in) {
            return new HpmGoods(in);
        }

        @Override
        public HpmGoods[] newArray(int size) {
            return new HpmGoods[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public int getSalesVolume() {
        return SalesVolume;
    }

    public void setSalesVolume(int SalesVolume) {
        this.SalesVolume = SalesVolume;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }

    public int getPreferentialPrice() {
        return PreferentialPrice;
    }

    public void setPreferentialPrice(int PreferentialPrice) {
        this.PreferentialPrice = PreferentialPrice;
    }

    /**
     * Same field as isGroupon below. Either getter sees what either setter stores.
     */
    public boolean isIsGroupon() {
        return IsGroupon;
    }

    public void setIsGroupon(boolean IsGroupon) {
        this.IsGroupon = IsGroupon;
    }

    public int getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(int BusinessId) {
        this.BusinessId = BusinessId;
    }

    public int getBrowse() {
        return Browse;
    }

    public void setBrowse(int Browse) {
        this.Browse = Browse;
    }

    public boolean isIsActivity() {
        return IsActivity;
    }

    public void setIsActivity(boolean IsActivity) {
        this.IsActivity = IsActivity;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Second accessor pair over IsGroupon, and the next pair likewise shares IsActivity with
     * isIsActivity/setIsActivity. Changing a value through one pair is visible through the other.
     */
    public boolean isGroupon() {
        return IsGroupon;
    }

    public void setGroupon(boolean groupon) {
        IsGroupon = groupon;
    }

    public boolean isActivity() {
        return IsActivity;
    }

    public void setActivity(boolean activity) {
        IsActivity = activity;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }

    public boolean isHot() {
        return IsHot;
    }

    public void setHot(boolean hot) {
        IsHot = hot;
    }

    public boolean isOnline() {
        return Online;
    }

    public void setOnline(boolean online) {
        Online = online;
    }

    public boolean isOffline() {
        return Offline;
    }

    public void setOffline(boolean offline) {
        Offline = offline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeInt(Code);
        dest.writeString(Name);
        dest.writeString(Picture);
        dest.writeInt(ClassId);
        dest.writeInt(SalesVolume);
        dest.writeInt(Price);
        dest.writeInt(PreferentialPrice);
        // One byte per boolean, matching the readByte() != 0 checks in the constructor.
        dest.writeByte((byte) (IsGroupon ? 1 : 0));
        dest.writeInt(BusinessId);
        dest.writeInt(Browse);
        dest.writeByte((byte) (IsActivity ? 1 : 0));
        // Elements are written through ContentBean.writeToParcel without their class name. The
        // reader must therefore name ContentBean.CREATOR, as the constructor does at the same
        // position.
        dest.writeTypedList(Content);
        dest.writeByte((byte) (IsHot ? 1 : 0));
        dest.writeByte((byte) (Online ? 1 : 0));
        dest.writeByte((byte) (Offline ? 1 : 0));
    }

    /**
     * Image and text pair for one block of goods content. Its two strings are parceled Img then
     * Text, and the constructor reads them in that order.
     */
    public static class ContentBean implements Parcelable {
        /**
         * Img : string
         * Text : string
         */

        private String Img;
        private String Text;

        /**
         * Reads must stay in step with writeToParcel below; reversing them would swap the image
         * and the text without any error.
         */
        protected ContentBean(Parcel in) {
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
}
