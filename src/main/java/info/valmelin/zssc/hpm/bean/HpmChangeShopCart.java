/*
 * Holds an id and a quantity for a cart change, both as Strings, so the quantity is never parsed
 * or checked as a number here.
 */
package info.valmelin.zssc.hpm.bean;

public class HpmChangeShopCart {
    private String Id;
    private String Num;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }
}
