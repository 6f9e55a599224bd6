package info.valmelin.zssc.hpm.bean.business;

import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;

/**
 * One row of a multi-layout list, its view type picking the layout.
 * Read by Gson from the server's JSON: each field is named as its key.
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
