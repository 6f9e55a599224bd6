/*
 * Holds one alliance shop as Gson reads it from a JSON array, with capitalised fields that match
 * the response keys by name. The static parser is the only code here that puts values in; the
 * getters just read them back.
 */
package info.valmelin.zssc.hpm.ui.card.xiChe;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A shop of the car-wash alliance (HaiPaiMao/AllianceBusiness/GetBusinesses): name, picture and
 * distance from the user.
 */
public class HpmAllianceBusinessBean {
    private Integer BusinessId;
    private String Name;
    private String Image;
    /**
     * This is a boxed Double, so it is null when the server leaves the distance out.
     */
    private Double Distance;

    /**
     * The TypeToken keeps the List element type for Gson; null or empty input gives null, not an
     * empty list.
     */
    public static List<HpmAllianceBusinessBean> arrayHpmAllianceBusinessBeanFromData(String str) {
        return new Gson().fromJson(str, new TypeToken<List<HpmAllianceBusinessBean>>() {
        }.getType());
    }

    public Integer getBusinessId() {
        return BusinessId;
    }

    public String getName() {
        return Name;
    }

    public String getImage() {
        return Image;
    }

    public Double getDistance() {
        return Distance;
    }
}
