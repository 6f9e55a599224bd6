/*
 * Holds the update information the server returns: the latest version name, its description and
 * download URL, and a list of versions, each with what it changed. objectFromData parses the whole
 * response. Its top-level key is the lowercase data, while the nested keys are capitalised; each
 * matches its field name exactly. Every nested type is Serializable too, because Java
 * serialization walks each non-transient field and fails on any object that is not.
 */
package info.valmelin.zssc.hpm.bean.setting;

import com.google.gson.Gson;
import java.io.Serializable;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * Passed between screens as a Serializable.
 */
public class ApkInfo implements Serializable {

    /**
     * Null if the response has no data key; every other value is reached through it.
     */
    private ApkInfo.DataBean data;

    public ApkInfo.DataBean getData() {
        return data;
    }

    public void setData(ApkInfo.DataBean data) {
        this.data = data;
    }

    public static ApkInfo objectFromData(String str) {
        return new Gson().fromJson(str, ApkInfo.class);
    }

    public static class DataBean implements Serializable {

        /** One released version and what it changed. */
        public static class VersionDescListBean implements Serializable {
            private String VersionName;
            private String VersionDesc;

            public String getVersionName() {
                return VersionName;
            }

            public void setVersionName(String versionName) {
                this.VersionName = versionName;
            }

            public String getVersionDesc() {
                return VersionDesc;
            }

            public void setVersionDesc(String versionDesc) {
                this.VersionDesc = versionDesc;
            }
        }

        /**
         * Gson fills a List field with an ArrayList, which is Serializable, so the list can go
         * along when this object is serialized.
         */
        private List<VersionDescListBean> VersionDescList;
        private String LatestVersionName;
        private String LatestVersionDesc;
        /**
         * Kept as the text the server sent; nothing in this class checks or parses it.
         */
        private String DownloadUrl;

        public List<VersionDescListBean> getVersionDescList() {
            return VersionDescList;
        }

        public void setVersionDescList(List<VersionDescListBean> versionDescList) {
            this.VersionDescList = versionDescList;
        }

        public String getLatestVersionName() {
            return LatestVersionName;
        }

        public void setLatestVersionName(String latestVersionName) {
            this.LatestVersionName = latestVersionName;
        }

        public String getLatestVersionDesc() {
            return LatestVersionDesc;
        }

        public void setLatestVersionDesc(String latestVersionDesc) {
            this.LatestVersionDesc = latestVersionDesc;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.DownloadUrl = downloadUrl;
        }

    }

}
