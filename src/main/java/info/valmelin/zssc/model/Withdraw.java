package info.valmelin.zssc.model;

public class Withdraw extends AccountRecord {
    private long requestDate;
    public long getRequestDate() { return requestDate; }
    public void setRequestDate(long requestDate) { this.requestDate = requestDate; }
}
