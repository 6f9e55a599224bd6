/*
 * Holds a browse total as a string and a list of UsersBean entries, each with a user ID, name and
 * portrait. The list is null until set, and the total is stored, not counted from the list, so the
 * two can differ.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class StoreBrowses {
    private List<UsersBean> users;
    private String browseTotal;
    public List<UsersBean> getUsers() { return users; }
    public void setUsers(List<UsersBean> users) { this.users = users; }
    public String getBrowseTotal() { return browseTotal; }
    public void setBrowseTotal(String browseTotal) { this.browseTotal = browseTotal; }
    public static class UsersBean {
        private String userID;
        private String userName;
        private String portrait;
        public String getUserID() { return userID; }
        public void setUserID(String userID) { this.userID = userID; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public String getPortrait() { return portrait; }
        public void setPortrait(String portrait) { this.portrait = portrait; }
    }
}
