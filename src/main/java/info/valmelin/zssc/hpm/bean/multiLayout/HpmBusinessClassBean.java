package info.valmelin.zssc.hpm.bean.multiLayout;

import info.valmelin.zssc.hpm.bean.business.HpmBusinessClass;
import java.util.List;

/**
 * @MEMB
 */
public class HpmBusinessClassBean extends HpmMultiLayoutBean {

    private String CityName;
    private List<HpmBusinessClass> List;

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        this.CityName = cityName;
    }

    public List<HpmBusinessClass> getList() {
        return List;
    }

    public void setList(List<HpmBusinessClass> list) {
        this.List = list;
    }

}
