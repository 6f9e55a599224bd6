/*
 * Holds a holiday value and a remark as two unchecked strings. The field and its accessors use the
 * spelling Holidy, which any name-based mapper binds on.
 */
package info.valmelin.zssc.model;

public class HolidaySave {

    private String Holidy;
    private String Remark;

    public String getHolidy() {
        return Holidy;
    }

    public void setHolidy(String Holidy) {
        this.Holidy = Holidy;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
