package info.valmelin.zssc.hpm.bean.fanlide;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmFanlideReturnBusinessPayInfo {

    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

}
