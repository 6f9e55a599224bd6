/*
 * Holds a title, salary and update time as strings, plus a list of text-and-image sections. It can
 * be passed between Android components as a Parcelable, and each nested section is parcelled
 * through its own CREATOR.
 */
package info.valmelin.zssc.model.enterprise;

import java.util.List;

public class Recruits implements android.os.Parcelable {
    private String title;
    private String salary;
    private String updateTime;
    private List<IntroductionsBean> introductions;
    public Recruits() {
    }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSalary() { return salary; }
    public void setSalary(String salary) { this.salary = salary; }
    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    public List<IntroductionsBean> getIntroductions() { return introductions; }
    public void setIntroductions(List<IntroductionsBean> introductions) { this.introductions = introductions; }
    /**
     * Reads title, salary and update time, then the list, matching writeToParcel's order. A null
     * list, which writeTypedList marks with length -1, reads back as null.
     */
    protected Recruits(android.os.Parcel in) {
        title = in.readString();
        salary = in.readString();
        updateTime = in.readString();
        introductions = in.createTypedArrayList(IntroductionsBean.CREATOR);
    }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(salary);
        dest.writeString(updateTime);
        // Each element writes itself through its own writeToParcel, so IntroductionsBean must stay
        // Parcelable.
        dest.writeTypedList(introductions);
    }
    @Override public int describeContents() { return 0; }
    /**
     * Android uses this static CREATOR to rebuild a Recruits from a parcel or Bundle.
     */
    public static final Creator<Recruits> CREATOR = new Creator<Recruits>() {
        @Override public Recruits createFromParcel(android.os.Parcel in) { return new Recruits(in); }
        @Override public Recruits[] newArray(int size) { return new Recruits[size]; }
    };
    /**
     * Static nested, so sections can be created on their own and handed to setIntroductions.
     */
    public static class IntroductionsBean implements android.os.Parcelable {
        private String text;
        private String img;
        public IntroductionsBean() {
        }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        /**
         * Reads text, then img, the same order writeToParcel uses.
         */
        protected IntroductionsBean(android.os.Parcel in) {
            text = in.readString();
            img = in.readString();
        }
        @Override public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeString(img);
        }
        @Override public int describeContents() { return 0; }
        /**
         * Passed to createTypedArrayList above, which lets the outer class rebuild each section.
         */
        public static final Creator<IntroductionsBean> CREATOR = new Creator<IntroductionsBean>() {
            @Override public IntroductionsBean createFromParcel(android.os.Parcel in) { return new IntroductionsBean(in); }
            @Override public IntroductionsBean[] newArray(int size) { return new IntroductionsBean[size]; }
        };
    }
}
