/*
 * Holds a user name and six attendance sections, each a TotalBean, read and written through plain
 * accessors. Any section stays null until its setter runs.
 */
package info.valmelin.zssc.model.attendance;

import java.util.List;

/** A member's attendance for one month: per section the count and the days it counts. */
public class SignInTotal {
    private String userName;
    /**
     * The sections are worked sign-in days, rest days, late, leave-early, minerTotal and overtime.
     * Each is set independently and may be null.
     */
    private TotalBean workSignInDays;
    private TotalBean restDays;
    private TotalBean lateTotal;
    private TotalBean leaveEarlyTotal;
    private TotalBean minerTotal;
    private TotalBean overTimeTotal;
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public TotalBean getWorkSignInDays() { return workSignInDays; }
    public void setWorkSignInDays(TotalBean workSignInDays) { this.workSignInDays = workSignInDays; }
    public TotalBean getRestDays() { return restDays; }
    public void setRestDays(TotalBean restDays) { this.restDays = restDays; }
    public TotalBean getLateTotal() { return lateTotal; }
    public void setLateTotal(TotalBean lateTotal) { this.lateTotal = lateTotal; }
    public TotalBean getLeaveEarlyTotal() { return leaveEarlyTotal; }
    public void setLeaveEarlyTotal(TotalBean leaveEarlyTotal) { this.leaveEarlyTotal = leaveEarlyTotal; }
    public TotalBean getMinerTotal() { return minerTotal; }
    public void setMinerTotal(TotalBean minerTotal) { this.minerTotal = minerTotal; }
    public TotalBean getOverTimeTotal() { return overTimeTotal; }
    public void setOverTimeTotal(TotalBean overTimeTotal) { this.overTimeTotal = overTimeTotal; }

    /** One section: the total as the server writes it and the dates it counts. */
    public static class TotalBean {
        /**
         * total is kept as the text given and is not derived from dates; nothing here checks that
         * it matches dates.size().
         */
        private String total;
        /**
         * Null until set; the getter returns the stored list itself, not a copy.
         */
        private List<String> dates;
        public String getTotal() { return total; }
        public void setTotal(String total) { this.total = total; }
        public List<String> getDates() { return dates; }
        public void setDates(List<String> dates) { this.dates = dates; }
    }
}
