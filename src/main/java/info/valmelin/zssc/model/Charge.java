/*
 * Extends AccountRecord with a paid date String and a boxed Integer price, which starts as null.
 */
package info.valmelin.zssc.model;

public class Charge extends AccountRecord {
    private String paidDate;
    private Integer price;
    public String getPaidDate() { return paidDate; }
    public void setPaidDate(String paidDate) { this.paidDate = paidDate; }
    public Integer getPrice() { return price; }
}
