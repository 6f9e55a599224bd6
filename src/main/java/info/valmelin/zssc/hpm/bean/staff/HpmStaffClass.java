package info.valmelin.zssc.hpm.bean.staff;


/**
 * @MEMB
 */
public class HpmStaffClass {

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
