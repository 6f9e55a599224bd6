/*
 * Pairs an image string with an int position and can be passed through an Android Parcel. Position
 * defaults to 0 when never set, so an unset position cannot be told apart from 0.
 */
package info.valmelin.zssc.model;

public class PickImages implements android.os.Parcelable {
    private String image;
    private int position;
    public PickImages() {
    }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    /**
     * Reads image, then position, the order writeToParcel writes them; changing one order without
     * the other mixes up the fields.
     */
    protected PickImages(android.os.Parcel in) {
        image = in.readString();
        position = in.readInt();
    }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeInt(position);
    }
    @Override public int describeContents() { return 0; }
    public static final Creator<PickImages> CREATOR = new Creator<PickImages>() {
        @Override public PickImages createFromParcel(android.os.Parcel in) { return new PickImages(in); }
        @Override public PickImages[] newArray(int size) { return new PickImages[size]; }
    };
}
