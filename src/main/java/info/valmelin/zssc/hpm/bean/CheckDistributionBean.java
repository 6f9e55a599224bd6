package info.valmelin.zssc.hpm.bean;


/**
 * @MEMB
 */
public class CheckDistributionBean {

    private int Data;
    private String Status;

    public int getData() {
        return Data;
    }

    public void setData(int data) {
        this.Data = data;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

}
