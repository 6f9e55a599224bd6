package info.valmelin.zssc.hpm.bean.multiLayout;

import info.valmelin.zssc.hpm.bean.business.HpmBusinessClass;
import java.util.List;

/**
 * One row of a multi-layout list, its view type picking the layout.
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class BusinessClassBean extends MultiLayoutBean {

    private List<HpmBusinessClass> List;
    private String CityName;

    public List<HpmBusinessClass> getList() {
        return List;
    }

    public void setList(List<HpmBusinessClass> list) {
        this.List = list;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        this.CityName = cityName;
    }

}
