package info.valmelin.zssc.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * The parameters a screen that needs sign-in hands through the login screen (the "params" extra
 * of the intent the login opens afterwards).
 */
public class LoginParams implements Parcelable {
    private HashMap<String, Object> params;

    public LoginParams() {
    }

    protected LoginParams(Parcel in) {
        params = in.readHashMap(getClass().getClassLoader());
    }

    public HashMap<String, Object> getParams() { return params; }
    public void setParams(HashMap<String, Object> params) { this.params = params; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginParams> CREATOR = new Creator<LoginParams>() {
        @Override
        public LoginParams createFromParcel(Parcel in) {
            return new LoginParams(in);
        }

        @Override
        public LoginParams[] newArray(int size) {
            return new LoginParams[size];
        }
    };
}
