/*
 * Holds a named spec group and its list of SubSpace entries, each a name and picture pair, and
 * lets both travel through an Android Parcel. writeToParcel writes Name and then the list, and the
 * Parcel constructor reads them back in that same order. SubSpace does likewise for its Name and
 * then its Picture. Any field added later must be written and read at the same position in both
 * methods, or later reads pick up the wrong data.
 */
package info.valmelin.zssc.hpm.bean.goods.spec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HpmGoodsSpecItem implements Parcelable {
    private String Name;
    /**
     * Starts as an empty list so getList is non-null on a fresh object. setList can replace it
     * with null, and the Parcel constructor replaces it with what createTypedArrayList returns,
     * which is null when a null list was written.
     */
    private List<SubSpace> list = new ArrayList<>();

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<SubSpace> getList() {
        return list;
    }

    public void setList(List<SubSpace> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeTypedList(this.list);
    }

    public HpmGoodsSpecItem() {
    }

    protected HpmGoodsSpecItem(Parcel in) {
        this.Name = in.readString();
        // SubSpace.CREATOR builds each element, so the elements written by writeTypedList must be
        // SubSpace instances.
        this.list = in.createTypedArrayList(SubSpace.CREATOR);
    }

    public static final Parcelable.Creator<HpmGoodsSpecItem> CREATOR = new Parcelable.Creator<HpmGoodsSpecItem>() {
        @Override
        public HpmGoodsSpecItem createFromParcel(Parcel source) {
            return new HpmGoodsSpecItem(source);
        }

        @Override
        public HpmGoodsSpecItem[] newArray(int size) {
            return new HpmGoodsSpecItem[size];
        }
    };

    public static class SubSpace implements Parcelable {
        private String Name;
        private String Picture;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String picture) {
            Picture = picture;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Name);
            dest.writeString(this.Picture);
        }

        public SubSpace() {
        }

        protected SubSpace(Parcel in) {
            this.Name = in.readString();
            this.Picture = in.readString();
        }

        public static final Parcelable.Creator<SubSpace> CREATOR = new Parcelable.Creator<SubSpace>() {
            @Override
            public SubSpace createFromParcel(Parcel source) {
                return new SubSpace(source);
            }

            @Override
            public SubSpace[] newArray(int size) {
                return new SubSpace[size];
            }
        };
    }
}
