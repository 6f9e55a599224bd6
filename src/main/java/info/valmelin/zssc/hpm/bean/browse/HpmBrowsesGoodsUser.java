/*
 * Holds the users who browsed a goods item, unwrapped from a JSON response. The outer object
 * carries only the Users array, and Gson turns each element into a UsersBean.
 */
package info.valmelin.zssc.hpm.bean.browse;

import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmBrowsesGoodsUser {

    private List<HpmBrowsesGoodsUser.UsersBean> Users;

    public List<HpmBrowsesGoodsUser.UsersBean> getUsers() {
        return Users;
    }

    public void setUsers(List<HpmBrowsesGoodsUser.UsersBean> users) {
        this.Users = users;
    }

    /**
     * Only UserId has a setter. Gson fills the name, portrait and browse time through the fields,
     * and the getters return them unchanged. BrowseTime stays text, so any sorting by it is up to
     * the caller.
     */
    public static class UsersBean {
        private String UserId;
        private String UserName;
        private String Portrait;
        private String BrowseTime;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            this.UserId = userId;
        }

        public String getUserName() {
            return UserName;
        }

        public String getPortrait() {
            return Portrait;
        }

        public String getBrowseTime() {
            return BrowseTime;
        }

    }

}
