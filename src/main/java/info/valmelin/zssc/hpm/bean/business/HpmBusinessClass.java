package info.valmelin.zssc.hpm.bean.business;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmBusinessClass {

    private String Name;
    private String Id;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

}
