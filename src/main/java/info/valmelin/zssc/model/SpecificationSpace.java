/*
 * Parcelable model of a named specification group with a selection flag and a list of SubSpace
 * options, each carrying a name, a picture and a file path. The outer class parcels its name, flag
 * and option list in a fixed order. Each option parcels its three strings, so a whole group with
 * its options can pass between components in one Parcel.
 */
package info.valmelin.zssc.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SpecificationSpace implements Parcelable {

    /**
     * 判断是否选中
     */
    boolean isSelect = false;

    String name;
    /**
     * Starts empty, so a group built with either public constructor has no options and is
     * unselected.
     */
    ArrayList<SubSpace> subSpace = new ArrayList<>();

    public SpecificationSpace(String name) {
        this.name = name;
    }

    public SpecificationSpace() {
    }

    protected SpecificationSpace(Parcel in) {
        name = in.readString();
        // Parcel has no plain boolean field here, so the flag travels as a byte: 1 for true, 0 for
        // false, and any non-zero byte reads back as true.
        isSelect = in.readByte() != 0;
        // Name, then flag, then list: the same order as writeToParcel. The two must change
        // together.
        subSpace = in.createTypedArrayList(SubSpace.CREATOR);
    }

    public static final Creator<SpecificationSpace> CREATOR = new Creator<SpecificationSpace>() {
        @Override
        public SpecificationSpace createFromParcel(Parcel in) {
            return new SpecificationSpace(in);
        }

        @Override
        public SpecificationSpace[] newArray(int size) {
            return new SpecificationSpace[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public ArrayList<SubSpace> getSubSpace() {
        return subSpace;
    }

    public void setSubSpace(ArrayList<SubSpace> subSpace) {
        this.subSpace = subSpace;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeTypedList(subSpace);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One option inside a group. Its Parcel form is three strings in the order name, picture,
     * imgFilePath.
     */
    public static class SubSpace implements Parcelable {

        private String name;
        private String picture;
        private String imgFilePath;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getImgFilePath() {
            return imgFilePath;
        }

        public void setImgFilePath(String imgFilePath) {
            this.imgFilePath = imgFilePath;
        }

        public SubSpace() {
        }

        protected SubSpace(Parcel in) {
            // Must match the write order in writeToParcel below; swapping two reads would silently
            // swap the field values.
            name = in.readString();
            picture = in.readString();
            imgFilePath = in.readString();
        }

        public static final Creator<SubSpace> CREATOR = new Creator<SubSpace>() {
            @Override
            public SubSpace createFromParcel(Parcel in) {
                return new SubSpace(in);
            }

            @Override
            public SubSpace[] newArray(int size) {
                return new SubSpace[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(picture);
            dest.writeString(imgFilePath);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
