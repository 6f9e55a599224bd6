/*
 * Holds one node of a permission tree: an id, a name, a code, a selection flag and child nodes of
 * the same type. Gson fills it from the server's JSON, either as a single object or as a whole
 * array through the static list reader. To pass between screens, it writes itself into a Parcel as
 * one JSON string, and Gson rebuilds it from that string. The whole subtree under Childs travels
 * along with it.
 */
package info.valmelin.zssc.hpm.bean.role;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Parcelable.
 */
public class HpmPermissionsBean implements Parcelable {

    /**
     * Child nodes, filled recursively by Gson. This is null when the key is absent, so a leaf may
     * hold null rather than an empty list.
     */
    private ArrayList<HpmPermissionsBean> Childs;
    private Integer Id;
    private String Name;
    private String Code;
    /**
     * A Boolean wrapper, so it is null when the key is absent; unboxing it to boolean without a
     * check throws NullPointerException.
     */
    private Boolean Select;

    public ArrayList<HpmPermissionsBean> getChilds() {
        return Childs;
    }

    public void setChilds(ArrayList<HpmPermissionsBean> childs) {
        this.Childs = childs;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public Boolean getSelect() {
        return Select;
    }

    public void setSelect(Boolean select) {
        this.Select = select;
    }

    public HpmPermissionsBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelled as its own JSON, so every field travels as Gson reads it from the server. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson leaves null fields out of the JSON by default, so they come back null after the
        // round trip.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<HpmPermissionsBean> CREATOR = new Creator<HpmPermissionsBean>() {
        @Override
        public HpmPermissionsBean createFromParcel(Parcel in) {
            // Reads back the one string that writeToParcel wrote at this position in the parcel.
            return new Gson().fromJson(in.readString(), HpmPermissionsBean.class);
        }

        @Override
        public HpmPermissionsBean[] newArray(int size) {
            return new HpmPermissionsBean[size];
        }
    };

    public static List<HpmPermissionsBean> arrayHpmRolePermissionsBeanFromData(String str) {
        // The anonymous TypeToken subclass keeps the element type past erasure. With a bare
        // ArrayList.class, Gson would fill the list with maps instead of beans.
        Type listType = new TypeToken<ArrayList<HpmPermissionsBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

}
