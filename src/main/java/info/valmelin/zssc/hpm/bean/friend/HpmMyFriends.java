package info.valmelin.zssc.hpm.bean.friend;

import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmMyFriends {

    private List<HpmFriends> List;
    private String Icon;
    private String GroupName;

    public List<HpmFriends> getList() {
        return List;
    }

    public void setList(List<HpmFriends> list) {
        this.List = list;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        this.Icon = icon;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        this.GroupName = groupName;
    }

}
