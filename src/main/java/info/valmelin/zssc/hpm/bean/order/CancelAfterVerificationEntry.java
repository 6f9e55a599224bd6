package info.valmelin.zssc.hpm.bean.order;

/**
 * Java form of CancelAfterVerificationEntry.kt (the build compiles Java only): a code and its
 * shared flag.
 */
public class CancelAfterVerificationEntry {
    private String code; // 核销码
    private boolean shared; // 是否为他人核销

    public CancelAfterVerificationEntry(String code, boolean shared) {
        this.code = code;
        this.shared = shared;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean getShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }
}
