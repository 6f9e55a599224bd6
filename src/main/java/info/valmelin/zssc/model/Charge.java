package info.valmelin.zssc.model;

public class Charge {
    private String paidDate;
    public String getPaidDate() { return paidDate; }
    public void setPaidDate(String paidDate) { this.paidDate = paidDate; }
}
