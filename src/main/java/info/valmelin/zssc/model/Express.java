/*
 * Pairs a name with a checked flag and makes the pair Parcelable, so it can be passed in an Intent
 * or Bundle.
 */
package info.valmelin.zssc.model;

public class Express implements android.os.Parcelable {
    private boolean checked;
    private String name;
    public Express() {
    }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * Reads the flag byte first and then the name, matching writeToParcel; any nonzero byte reads
     * back as true.
     */
    protected Express(android.os.Parcel in) {
        checked = in.readByte() != 0;
        name = in.readString();
    }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        // The boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(name);
    }
    @Override public int describeContents() { return 0; }
    public static final Creator<Express> CREATOR = new Creator<Express>() {
        @Override public Express createFromParcel(android.os.Parcel in) { return new Express(in); }
        @Override public Express[] newArray(int size) { return new Express[size]; }
    };
}
