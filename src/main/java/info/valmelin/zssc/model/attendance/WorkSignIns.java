/*
 * Holds one day's attendance record as three strings, set and read through plain getters and
 * setters.
 */
package info.valmelin.zssc.model.attendance;

public class WorkSignIns {
    private String Date; //Date      签到日期
    private String AtWorkTime;//AtWorkTime	上班签到时间
    /**
     * Stored exactly as set, with no parsing and no check that it comes after AtWorkTime.
     */
    private String OffWorkTime;//OffWorkTime	下班签到时间

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getAtWorkTime() {
        return AtWorkTime;
    }

    public void setAtWorkTime(String atWorkTime) {
        AtWorkTime = atWorkTime;
    }

    public String getOffWorkTime() {
        return OffWorkTime;
    }

    public void setOffWorkTime(String offWorkTime) {
        OffWorkTime = offWorkTime;
    }
}
