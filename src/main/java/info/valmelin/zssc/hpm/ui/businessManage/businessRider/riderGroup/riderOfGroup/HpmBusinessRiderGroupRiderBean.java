package info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup.riderOfGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A rider in one of the shop's rider groups, as Rider/GetRiderGroup lists them.
 */
public class HpmBusinessRiderGroupRiderBean {
    private int id;
    private String name;
    private String phone;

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
