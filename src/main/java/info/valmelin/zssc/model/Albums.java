/*
 * Album record made of cover, name and ID strings, which can be passed through an Android Parcel.
 */
package info.valmelin.zssc.model;

public class Albums implements android.os.Parcelable {
    private String cover;
    private String name;
    private String ID;
    public Albums() {
    }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    /**
     * Reads the fields in the order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    protected Albums(android.os.Parcel in) {
        cover = in.readString();
        name = in.readString();
        ID = in.readString();
    }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(cover);
        dest.writeString(name);
        dest.writeString(ID);
    }
    @Override public int describeContents() { return 0; }
    /**
     * Android finds this static field to rebuild an Albums from a Parcel.
     */
    public static final Creator<Albums> CREATOR = new Creator<Albums>() {
        @Override public Albums createFromParcel(android.os.Parcel in) { return new Albums(in); }
        @Override public Albums[] newArray(int size) { return new Albums[size]; }
    };
}
