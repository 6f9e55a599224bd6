/*
 * Holds one business entry (an id, a business id and a name) that Gson fills from JSON and that
 * Android can pass between components as a Parcelable. The static helpers parse either a whole
 * JSON string or the value under one key of a JSON object, into a single object or a list. The
 * parcel constructor and writeToParcel must keep the same field order and the same null-marker
 * bytes, because reading simply replays the writes in sequence.
 */
package info.valmelin.zssc.hpm.bean.fanlide;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HpmFanlideSelectBusinessInfo implements Parcelable {

        /**
         * Android calls this to rebuild instances from a parcel; newArray only allocates an array
         * of the given size, every slot null.
         */
        public static final Creator<HpmFanlideSelectBusinessInfo> CREATOR = new Creator<HpmFanlideSelectBusinessInfo>() {
            @Override
            public HpmFanlideSelectBusinessInfo createFromParcel(Parcel in) {
                return new HpmFanlideSelectBusinessInfo(in);
            }

            @Override
            public HpmFanlideSelectBusinessInfo[] newArray(int size) {
                return new HpmFanlideSelectBusinessInfo[size];
            }
        };
        /**
         * SerializedName binds the exact JSON key; the boxed Integer stays null when the key is
         * absent instead of becoming 0.
         */
        @SerializedName("Id")
        private Integer Id;
        @SerializedName("BusinessId")
        private Integer BusinessId;
        @SerializedName("BusinessName")
        private String BusinessName;

        public HpmFanlideSelectBusinessInfo() {
        }

        /**
         * Reads in exactly the order writeToParcel wrote: a marker byte for Id (0 means null,
         * otherwise an int follows), the same for BusinessId, then the name. For example, Id null
         * and BusinessId 7 are read as 0, then 1 followed by 7, then the string.
         */
        protected HpmFanlideSelectBusinessInfo(Parcel in) {
            if (in.readByte() == 0) {
                Id = null;
            } else {
                Id = in.readInt();
            }
            if (in.readByte() == 0) {
                BusinessId = null;
            } else {
                BusinessId = in.readInt();
            }
            BusinessName = in.readString();
        }

        /**
         * Parses the whole string as one object; malformed JSON throws Gson's unchecked exception,
         * which is not caught here.
         */
        public static HpmFanlideSelectBusinessInfo objectFromData(String str) {

            return new Gson().fromJson(str, HpmFanlideSelectBusinessInfo.class);
        }

        /**
         * Extracts the value under key as text and parses that, so {"data":{"Id":1}} with key
         * "data" yields Id 1. If str is not a JSON object or the key is missing, the JSONException
         * is printed and null is returned.
         */
        public static HpmFanlideSelectBusinessInfo objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), HpmFanlideSelectBusinessInfo.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<HpmFanlideSelectBusinessInfo> arrayHpmFanlideShoppingReceipSelectBusinessInfoFromData(String str) {
            // The anonymous TypeToken subclass captures ArrayList of this class, so Gson builds
            // real elements instead of generic maps.
            Type listType = new TypeToken<ArrayList<HpmFanlideSelectBusinessInfo>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Same keyed lookup as the object variant, but a JSONException gives an empty list rather
         * than null.
         */
        public static List<HpmFanlideSelectBusinessInfo> arrayHpmFanlideShoppingReceipSelectBusinessInfoFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<HpmFanlideSelectBusinessInfo>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();


        }

        public Integer getId() {
            return Id;
        }

        public void setId(Integer Id) {
            this.Id = Id;
        }

        public Integer getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(Integer BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getBusinessName() {
            return BusinessName;
        }

        public void setBusinessName(String BusinessName) {
            this.BusinessName = BusinessName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel.writeInt cannot carry null, so each Integer is preceded by a byte, 0 for null and
         * 1 for present; the constructor must read in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (Id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(Id);
            }
            if (BusinessId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(BusinessId);
            }
            dest.writeString(BusinessName);
        }
}
