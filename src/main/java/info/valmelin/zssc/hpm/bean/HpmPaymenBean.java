/*
 * Holds two String values, a code and a pay type, with plain accessors and no checks. A field left
 * unset reads as null.
 */
package info.valmelin.zssc.hpm.bean;

public class HpmPaymenBean {

    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    private String PayType;

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

}
