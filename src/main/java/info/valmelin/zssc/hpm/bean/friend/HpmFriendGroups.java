package info.valmelin.zssc.hpm.bean.friend;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmFriendGroups {

    private String Icon;
    private String Name;
    private String Id;

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        this.Icon = icon;
    }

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
