package info.valmelin.zssc.hpm.bean.setting;

import com.google.gson.Gson;
import java.io.Serializable;
import java.util.List;

/**
 * @MEMB
 */
public class ApkInfo implements Serializable {

    private ApkInfo.DataBean Data;

    public ApkInfo.DataBean getData() {
        return Data;
    }

    public void setData(ApkInfo.DataBean data) {
        this.Data = data;
    }

    public static ApkInfo objectFromData(String str) {
        return new Gson().fromJson(str, ApkInfo.class);
    }

    public static class DataBean implements Serializable {
        private List<String> VersionDescList;
        private String LatestVersionName;
        private String LatestVersionDesc;
        private String DownloadUrl;

        public List<String> getVersionDescList() {
            return VersionDescList;
        }

        public void setVersionDescList(List<String> versionDescList) {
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
