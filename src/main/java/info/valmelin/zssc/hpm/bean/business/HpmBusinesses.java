package info.valmelin.zssc.hpm.bean.business;

import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;

/**
 * @MEMB
 */
public class HpmBusinesses extends HpmMultiLayoutBean {

    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

}
