package info.valmelin.zssc.hpm.bean;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class CheckDistributionBean {

    private DataBean data;
    private String status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /** The distribution state: Status 0 to 3 (the screen shows each). */
    public static class DataBean {
        private int Status;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            this.Status = status;
        }
    }
}
