/*
 * Extends AccountRecord with a request time held as a long and a money amount held as a string.
 */
package info.valmelin.zssc.model;

public class Withdraw extends AccountRecord {
    private long requestDate;
    private String money;
    public long getRequestDate() { return requestDate; }
    public void setRequestDate(long requestDate) { this.requestDate = requestDate; }
    public String getMoney() { return money; }
}
