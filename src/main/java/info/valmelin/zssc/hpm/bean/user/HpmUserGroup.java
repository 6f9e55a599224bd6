package info.valmelin.zssc.hpm.bean.user;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmUserGroup {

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
