/*
 * Holds one attribute option (a name, two image strings, a price and kc) and can be written to and
 * rebuilt from an Android Parcel for passing between components.
 */
package info.valmelin.zssc.model;

public class ProductAttribute implements android.os.Parcelable {
    private String name;
    private String imageFile;
    private String price;
    private String kc;
    private String image;
    /**
     * Leaves every field null; only the Parcel constructor fills all five at once.
     */
    public ProductAttribute() {
    }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImageFile() { return imageFile; }
    public void setImageFile(String imageFile) { this.imageFile = imageFile; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getKc() { return kc; }
    public void setKc(String kc) { this.kc = kc; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    /**
     * Reads the five strings in the order writeToParcel writes them: name, imageFile, price, kc,
     * image. A new field must go in the same place in both methods, or later values shift into the
     * wrong fields.
     */
    protected ProductAttribute(android.os.Parcel in) {
        name = in.readString();
        imageFile = in.readString();
        price = in.readString();
        kc = in.readString();
        image = in.readString();
    }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imageFile);
        dest.writeString(price);
        dest.writeString(kc);
        dest.writeString(image);
    }
    @Override public int describeContents() { return 0; }
    public static final Creator<ProductAttribute> CREATOR = new Creator<ProductAttribute>() {
        @Override public ProductAttribute createFromParcel(android.os.Parcel in) { return new ProductAttribute(in); }
        @Override public ProductAttribute[] newArray(int size) { return new ProductAttribute[size]; }
    };
}
