package info.valmelin.zssc.hpm.bean.fanlide;


/**
 * @MEMB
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
