package info.valmelin.zssc.hpm.bean.zlsc;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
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
