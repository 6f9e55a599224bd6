/*
 * Holds one cart line: prices, amounts and IDs as strings, three boolean flags, and two nested
 * objects for the chosen product variant and the seller. It can be written to and rebuilt from an
 * Android Parcel. The Parcel constructor and writeToParcel must handle all twelve fields in the
 * same order, with nested objects delegated to their own Parcelable code. CREATOR is what the
 * Parcel machinery calls to rebuild instances and arrays.
 */
package info.valmelin.zssc.model;

public class ShopCart implements android.os.Parcelable {
    private String num;
    private String ID;
    private ProductSpaceBean productSpace;
    private String price;
    /**
     * select, onEdit and editSpace start false and are the only non-string fields besides the two
     * nested objects.
     */
    private boolean select;
    private boolean onEdit;
    private boolean editSpace;
    private String productID;
    private String amount;
    private SellerBean seller;
    private String title;
    private String picture;
    public ShopCart() {
    }
    public String getNum() { return num; }
    public void setNum(String num) { this.num = num; }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public ProductSpaceBean getProductSpace() { return productSpace; }
    public void setProductSpace(ProductSpaceBean productSpace) { this.productSpace = productSpace; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public boolean isOnEdit() { return onEdit; }
    public void setOnEdit(boolean onEdit) { this.onEdit = onEdit; }
    public boolean isEditSpace() { return editSpace; }
    public void setEditSpace(boolean editSpace) { this.editSpace = editSpace; }
    public String getProductID() { return productID; }
    public void setProductID(String productID) { this.productID = productID; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public SellerBean getSeller() { return seller; }
    public void setSeller(SellerBean seller) { this.seller = seller; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPicture() { return picture; }
    public void setPicture(String picture) { this.picture = picture; }
    /**
     * Reads fields in exactly the order writeToParcel writes them; a missed or reordered field
     * shifts every later read, so a string could be read where a byte or nested object was
     * written.
     */
    protected ShopCart(android.os.Parcel in) {
        num = in.readString();
        ID = in.readString();
        // The nested class's own loader is passed so readParcelable can find its CREATOR; a null
        // productSpace written by writeParcelable comes back as null.
        productSpace = in.readParcelable(ProductSpaceBean.class.getClassLoader());
        price = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        select = in.readByte() != 0;
        onEdit = in.readByte() != 0;
        editSpace = in.readByte() != 0;
        productID = in.readString();
        amount = in.readString();
        seller = in.readParcelable(SellerBean.class.getClassLoader());
        title = in.readString();
        picture = in.readString();
    }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(num);
        dest.writeString(ID);
        // flags is passed through so the nested object is written with the same flags as this one.
        dest.writeParcelable(productSpace, flags);
        dest.writeString(price);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeByte((byte) (onEdit ? 1 : 0));
        dest.writeByte((byte) (editSpace ? 1 : 0));
        dest.writeString(productID);
        dest.writeString(amount);
        dest.writeParcelable(seller, flags);
        dest.writeString(title);
        dest.writeString(picture);
    }
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override public int describeContents() { return 0; }
    /**
     * createFromParcel rebuilds one cart line through the protected constructor; newArray makes an
     * empty array of the requested size.
     */
    public static final Creator<ShopCart> CREATOR = new Creator<ShopCart>() {
        @Override public ShopCart createFromParcel(android.os.Parcel in) { return new ShopCart(in); }
        @Override public ShopCart[] newArray(int size) { return new ShopCart[size]; }
    };
    /**
     * The chosen variant of the product: its ID, name, stock and picture, all strings, parcelled
     * in that order.
     */
    public static class ProductSpaceBean implements android.os.Parcelable {
        private String ID;
        private String name;
        private String stock;
        private String picture;
        public ProductSpaceBean() {
        }
        public String getID() { return ID; }
        public void setID(String ID) { this.ID = ID; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getStock() { return stock; }
        public void setStock(String stock) { this.stock = stock; }
        public String getPicture() { return picture; }
        public void setPicture(String picture) { this.picture = picture; }
        /**
         * Same order as writeToParcel: ID, name, stock, picture.
         */
        protected ProductSpaceBean(android.os.Parcel in) {
            ID = in.readString();
            name = in.readString();
            stock = in.readString();
            picture = in.readString();
        }
        @Override public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(ID);
            dest.writeString(name);
            dest.writeString(stock);
            dest.writeString(picture);
        }
        @Override public int describeContents() { return 0; }
        public static final Creator<ProductSpaceBean> CREATOR = new Creator<ProductSpaceBean>() {
            @Override public ProductSpaceBean createFromParcel(android.os.Parcel in) { return new ProductSpaceBean(in); }
            @Override public ProductSpaceBean[] newArray(int size) { return new ProductSpaceBean[size]; }
        };
    }
    /**
     * Parcelable seller with ID, name and portrait; a different type from OrderDetail.SellerBean
     * even though the fields match.
     */
    public static class SellerBean implements android.os.Parcelable {
        private String ID;
        private String name;
        private String portrait;
        public SellerBean() {
        }
        public String getID() { return ID; }
        public void setID(String ID) { this.ID = ID; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPortrait() { return portrait; }
        public void setPortrait(String portrait) { this.portrait = portrait; }
        /**
         * Reads ID, name and portrait in the order writeToParcel writes them.
         */
        protected SellerBean(android.os.Parcel in) {
            ID = in.readString();
            name = in.readString();
            portrait = in.readString();
        }
        @Override public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(ID);
            dest.writeString(name);
            dest.writeString(portrait);
        }
        @Override public int describeContents() { return 0; }
        public static final Creator<SellerBean> CREATOR = new Creator<SellerBean>() {
            @Override public SellerBean createFromParcel(android.os.Parcel in) { return new SellerBean(in); }
            @Override public SellerBean[] newArray(int size) { return new SellerBean[size]; }
        };
    }
}
