/*
 * Holds one access time with a list of access records. Each record keeps a user's id, name,
 * portrait, access model and access count, all as strings, with a plain getter and setter per
 * field.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class UserAccessRecord {

    private String AccessTime;
    private List<AccessRecordsBean> AccessRecords;

    public String getAccessTime() {
        return AccessTime;
    }

    public void setAccessTime(String AccessTime) {
        this.AccessTime = AccessTime;
    }

    public List<AccessRecordsBean> getAccessRecords() {
        return AccessRecords;
    }

    public void setAccessRecords(List<AccessRecordsBean> AccessRecords) {
        this.AccessRecords = AccessRecords;
    }

    /**
     * Every field is a String, including AccessCount, so a caller that needs a number must parse
     * it itself.
     */
    public static class AccessRecordsBean {

        private String UserId;
        private String UserName;
        private String Portrait;
        private String AccessModel;
        private String AccessCount;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getPortrait() {
            return Portrait;
        }

        public void setPortrait(String Portrait) {
            this.Portrait = Portrait;
        }

        public String getAccessModel() {
            return AccessModel;
        }

        public void setAccessModel(String AccessModel) {
            this.AccessModel = AccessModel;
        }

        public String getAccessCount() {
            return AccessCount;
        }

        public void setAccessCount(String AccessCount) {
            this.AccessCount = AccessCount;
        }
    }
}
