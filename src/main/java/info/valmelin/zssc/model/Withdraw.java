package info.valmelin.zssc.model;

public class Withdraw {
    private long requestDate;
    public long getRequestDate() { return requestDate; }
    public void setRequestDate(long requestDate) { this.requestDate = requestDate; }
}
