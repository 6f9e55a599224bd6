/*
 * Bean for two strings, IDCardNumber1 and ImgBase64, each with a getter and a setter that store
 * and return values unchanged.
 */
package info.valmelin.zssc.model;

public class ImgBase64 {
    String IDCardNumber1;
    public String getIDCardNumber1() {
        return IDCardNumber1;
    }

    public void setIDCardNumber1(String IDCardNumber) {
        this.IDCardNumber1 = IDCardNumber;
    }
    public String getImgBase64() {
        return ImgBase64;
    }

    public void setImgBase64(String imgBase64) {
        this.ImgBase64 = imgBase64;
    }

    private String ImgBase64;
}
