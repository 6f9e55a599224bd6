/*
 * Holds a numeric status and one user's portrait and name. Gson fills them from a JSON object
 * whose keys match the field names exactly and builds UserBean from a nested object.
 */
package info.valmelin.zssc.hpm.bean.spellGroup.spellGroupDetail;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmSpellGroupDetailBean {

    /**
     * A primitive int, so a missing Statue key reads as 0. A null User is left as null.
     */
    private int Statue;
    private UserBean User;

    public int getStatue() {
        return Statue;
    }

    public void setStatue(int statue) {
        this.Statue = statue;
    }

    public UserBean getUser() {
        return User;
    }

    public void setUser(UserBean user) {
        this.User = user;
    }

    public static class UserBean {
        private String Portrait;
        private String Name;

        public String getPortrait() {
            return Portrait;
        }

        public void setPortrait(String portrait) {
            this.Portrait = portrait;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

    }

}
