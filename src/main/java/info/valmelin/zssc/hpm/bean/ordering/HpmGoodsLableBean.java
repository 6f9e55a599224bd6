/*
 * Holds one goods label with its id, name and a selection flag, either read from JSON or built in
 * code with the two-argument constructor.
 */
package info.valmelin.zssc.hpm.bean.ordering;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmGoodsLableBean {

    private String Name;
    private boolean Selected;
    private String Id;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        this.Selected = selected;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    /**
     * Leaves Selected false until setSelected is called.
     */
    public HpmGoodsLableBean(String id, String name) {
        this.Id = id;
        this.Name = name;
    }

    /**
     * Gson uses this no-argument constructor when reading JSON.
     */
    public HpmGoodsLableBean() {
    }

}
