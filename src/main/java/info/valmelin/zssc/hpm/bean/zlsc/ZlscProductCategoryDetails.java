package info.valmelin.zssc.hpm.bean.zlsc;


/**
 * @MEMB
 */
public class ZlscProductCategoryDetails {

    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

}
