package info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup.riderOfGroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A rider in one of the shop's rider groups, as Rider/GetRiderGroup lists them.
 */
public class HpmBusinessRiderGroupRiderBean implements Parcelable {
    private int id;
    private String name;
    private String phone;

    public HpmBusinessRiderGroupRiderBean() {
    }

    protected HpmBusinessRiderGroupRiderBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        phone = in.readString();
    }

    public static final Creator<HpmBusinessRiderGroupRiderBean> CREATOR = new Creator<HpmBusinessRiderGroupRiderBean>() {
        @Override
        public HpmBusinessRiderGroupRiderBean createFromParcel(Parcel in) {
            return new HpmBusinessRiderGroupRiderBean(in);
        }

        @Override
        public HpmBusinessRiderGroupRiderBean[] newArray(int size) {
            return new HpmBusinessRiderGroupRiderBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(phone);
    }

    public static List<HpmBusinessRiderGroupRiderBean> arrayHpmBusinessRiderGroupRiderBeanFromData(String str) {
        return new Gson().fromJson(str, new TypeToken<List<HpmBusinessRiderGroupRiderBean>>() {
        }.getType());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
