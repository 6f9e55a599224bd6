/*
 * Mutable holder for three string values, an apply id, a status and an explanation, each read and
 * written only through its plain getter and setter, with no checks or defaults.
 */
package info.valmelin.zssc.model.joinstore;

public class Audit {

    private String ApplyId;
    private String Status;
    private String Explain;

    public String getApplyId() {
        return ApplyId;
    }

    public void setApplyId(String ApplyId) {
        this.ApplyId = ApplyId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }
}
