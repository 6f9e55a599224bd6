package info.valmelin.zssc.model.attendance;

public class SignInTotal {
    private String userName;
    private String workSignInDays;
    private String restDays;
    private String lateTotal;
    private String leaveEarlyTotal;
    private String minerTotal;
    private String overTimeTotal;
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getWorkSignInDays() { return workSignInDays; }
    public void setWorkSignInDays(String workSignInDays) { this.workSignInDays = workSignInDays; }
    public String getRestDays() { return restDays; }
    public void setRestDays(String restDays) { this.restDays = restDays; }
    public String getLateTotal() { return lateTotal; }
    public void setLateTotal(String lateTotal) { this.lateTotal = lateTotal; }
    public String getLeaveEarlyTotal() { return leaveEarlyTotal; }
    public void setLeaveEarlyTotal(String leaveEarlyTotal) { this.leaveEarlyTotal = leaveEarlyTotal; }
    public String getMinerTotal() { return minerTotal; }
    public void setMinerTotal(String minerTotal) { this.minerTotal = minerTotal; }
    public String getOverTimeTotal() { return overTimeTotal; }
    public void setOverTimeTotal(String overTimeTotal) { this.overTimeTotal = overTimeTotal; }
}
