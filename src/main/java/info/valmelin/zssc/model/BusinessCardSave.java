/*
 * Extends BusinessCardBase with a portraitBase64 String and is Parcelable. The Parcel constructor
 * reads through super(in) alone, and the class declares no writeToParcel of its own, so parceling
 * follows the base class.
 */
package info.valmelin.zssc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description：保存名片的Bean
 */
public class BusinessCardSave extends BusinessCardBase implements Parcelable{
    private String portraitBase64;

    /**
     * No-argument constructor for building a card that is then filled through setters.
     */
    public BusinessCardSave() {
    }

    protected BusinessCardSave(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<BusinessCardSave> CREATOR = new Parcelable.Creator<BusinessCardSave>() {
        @Override
        public BusinessCardSave createFromParcel(Parcel source) {
            return new BusinessCardSave(source);
        }

        @Override
        public BusinessCardSave[] newArray(int size) {
            return new BusinessCardSave[size];
        }
    };

    public String getPortraitBase64() {
        return portraitBase64;
    }

    public void setPortraitBase64(String portraitBase64) {
        this.portraitBase64 = portraitBase64;
    }
}
