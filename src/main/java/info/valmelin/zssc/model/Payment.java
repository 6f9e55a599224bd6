/*
 * Adds a creation date, a paid flag and a price to the fields inherited from AccountRecord; isPaid
 * is a string, and price is an Integer that stays null until set.
 */
package info.valmelin.zssc.model;

public class Payment extends AccountRecord {
    private String createDate;
    private String isPaid;
    private Integer price;
    public String getCreateDate() { return createDate; }
    public void setCreateDate(String createDate) { this.createDate = createDate; }
    public String getIsPaid() { return isPaid; }
    public void setIsPaid(String isPaid) { this.isPaid = isPaid; }
    public Integer getPrice() { return price; }
    public void setPrice(Integer price) { this.price = price; }
}
