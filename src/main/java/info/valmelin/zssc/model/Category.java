/*
 * Models a category with its subcategories, ad entries, section, icon and a selection flag, and
 * moves the whole structure through an Android Parcel. Both nested lists are written with
 * writeTypedList and rebuilt with their element type's CREATOR, so the read and write orders of
 * Category, SubCategoryListBean and ADListBean must each stay in step. SubCategoryIDComparator
 * puts subcategories in numeric ID order.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class Category implements android.os.Parcelable {
    /**
     * May be null. writeTypedList writes a null list as a negative length marker, and
     * createTypedArrayList then returns null, so null survives a round trip as null rather than as
     * an empty list.
     */
    private List<SubCategoryListBean> subCategoryList;
    private String name;
    private boolean selected;
    private String ID;
    private List<ADListBean> aDList;
    private String section;
    private String icon;
    public Category() {
    }
    public List<SubCategoryListBean> getSubCategoryList() { return subCategoryList; }
    public void setSubCategoryList(List<SubCategoryListBean> subCategoryList) { this.subCategoryList = subCategoryList; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public List<ADListBean> getADList() { return aDList; }
    public void setADList(List<ADListBean> aDList) { this.aDList = aDList; }
    public String getSection() { return section; }
    public void setSection(String section) { this.section = section; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    /**
     * Field order must match writeToParcel exactly: subcategory list, name, selected byte, ID, ad
     * list, section, icon. Any difference makes every following value read from the wrong
     * position.
     */
    protected Category(android.os.Parcel in) {
        subCategoryList = in.createTypedArrayList(SubCategoryListBean.CREATOR);
        name = in.readString();
        // Any nonzero byte reads back as true; writeToParcel only ever writes 1 or 0.
        selected = in.readByte() != 0;
        ID = in.readString();
        aDList = in.createTypedArrayList(ADListBean.CREATOR);
        section = in.readString();
        icon = in.readString();
    }
    /**
     * Each list element is written through its own writeToParcel, so a layout change in either
     * nested type also changes this parcel's layout.
     */
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeTypedList(subCategoryList);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(ID);
        dest.writeTypedList(aDList);
        dest.writeString(section);
        dest.writeString(icon);
    }
    @Override public int describeContents() { return 0; }
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override public Category createFromParcel(android.os.Parcel in) { return new Category(in); }
        @Override public Category[] newArray(int size) { return new Category[size]; }
    };
    /**
     * Subcategory entry that carries a selection flag and a product page counter through the
     * parcel, together with its name, ID and icon.
     */
    public static class SubCategoryListBean implements android.os.Parcelable {
        private String name;
        private String ID;
        private boolean select;
        private String icon;
        /** The next product page to load for this subcategory (CategoryHomeActivity's paging). */
        private int productStart;
        public SubCategoryListBean() {
        }
        /**
         * Leaves select false, icon null and productStart 0, which are the Java defaults.
         */
        public SubCategoryListBean(String name, String ID) {
            this.name = name;
            this.ID = ID;
        }
        public int getProductStart() { return productStart; }
        public void setProductStart(int productStart) { this.productStart = productStart; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getID() { return ID; }
        public void setID(String ID) { this.ID = ID; }
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        /**
         * Reads name, ID, the select byte, icon, and finally productStart as an int, mirroring the
         * write order below.
         */
        protected SubCategoryListBean(android.os.Parcel in) {
            name = in.readString();
            ID = in.readString();
            select = in.readByte() != 0;
            icon = in.readString();
            productStart = in.readInt();
        }
        @Override public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(ID);
            dest.writeByte((byte) (select ? 1 : 0));
            dest.writeString(icon);
            dest.writeInt(productStart);
        }
        @Override public int describeContents() { return 0; }
        public static final Creator<SubCategoryListBean> CREATOR = new Creator<SubCategoryListBean>() {
            @Override public SubCategoryListBean createFromParcel(android.os.Parcel in) { return new SubCategoryListBean(in); }
            @Override public SubCategoryListBean[] newArray(int size) { return new SubCategoryListBean[size]; }
        };
    }
    /**
     * Links an image URL to a product ID under its own ID, and is parcelled as three strings in
     * declaration order.
     */
    public static class ADListBean implements android.os.Parcelable {
        private String ID;
        private String imageURL;
        private String productID;
        public ADListBean() {
        }
        public String getID() { return ID; }
        public void setID(String ID) { this.ID = ID; }
        public String getImageURL() { return imageURL; }
        public void setImageURL(String imageURL) { this.imageURL = imageURL; }
        public String getProductID() { return productID; }
        public void setProductID(String productID) { this.productID = productID; }
        protected ADListBean(android.os.Parcel in) {
            ID = in.readString();
            imageURL = in.readString();
            productID = in.readString();
        }
        @Override public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(ID);
            dest.writeString(imageURL);
            dest.writeString(productID);
        }
        @Override public int describeContents() { return 0; }
        public static final Creator<ADListBean> CREATOR = new Creator<ADListBean>() {
            @Override public ADListBean createFromParcel(android.os.Parcel in) { return new ADListBean(in); }
            @Override public ADListBean[] newArray(int size) { return new ADListBean[size]; }
        };
    }
    /**
     * IDs must be numeric text. A null ID, or one such as "a1", makes Long.parseLong throw
     * NumberFormatException, which stops any sort that uses this comparator.
     */
    public static class SubCategoryIDComparator implements java.util.Comparator<SubCategoryListBean> {
        /** Ascending by numeric ID. */
        @Override public int compare(SubCategoryListBean a, SubCategoryListBean b) {
            // Compares as numbers, so "9" comes before "10", the reverse of String order, and
            // Long.compare also avoids the overflow a subtraction could hit.
            return Long.compare(Long.parseLong(a.getID()), Long.parseLong(b.getID()));
        }
    }
}
