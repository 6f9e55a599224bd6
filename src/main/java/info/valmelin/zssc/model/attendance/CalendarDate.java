/*
 * Holds one calendar day as year, month and day ints, plus select and current flags. As a
 * Parcelable it can travel inside an Intent or Bundle.
 */
package info.valmelin.zssc.model.attendance;

public class CalendarDate implements android.os.Parcelable {
    private int year;
    private int month;
    private int day;
    private boolean select;
    private boolean current;
    public CalendarDate() {
    }
    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public boolean isCurrent() { return current; }
    public void setCurrent(boolean current) { this.current = current; }
    /**
     * Reads in the exact order writeToParcel writes: three ints, then two bytes. Changing one side
     * without the other shifts every later value.
     */
    protected CalendarDate(android.os.Parcel in) {
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        // Booleans travel as bytes, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        select = in.readByte() != 0;
        current = in.readByte() != 0;
    }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeByte((byte) (current ? 1 : 0));
    }
    @Override public int describeContents() { return 0; }
    /**
     * Android needs this static CREATOR to rebuild the object from a parcel; newArray just
     * allocates an empty array of the given size.
     */
    public static final Creator<CalendarDate> CREATOR = new Creator<CalendarDate>() {
        @Override public CalendarDate createFromParcel(android.os.Parcel in) { return new CalendarDate(in); }
        @Override public CalendarDate[] newArray(int size) { return new CalendarDate[size]; }
    };
}
