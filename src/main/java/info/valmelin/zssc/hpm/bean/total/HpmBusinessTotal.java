/*
 * Holds summary figures for a business: a sales total, page-view counts for the day, week and
 * month, all kept as text, and a list of per-day entries for the last seven days. It has only
 * accessors and no calculation, so the numbers are never parsed here.
 */
package info.valmelin.zssc.hpm.bean.total;

import java.util.List;

public class HpmBusinessTotal {

    private String SalesVolume;
    private String DayPageviews;
    private String WeekPageviews;
    private String MonthPageviews;
    /**
     * The setter and getter share this reference without copying it, and nothing checks that the
     * list holds seven entries.
     */
    private List<Last7daysBean> Last7days;

    public String getSalesVolume() {
        return SalesVolume;
    }

    public void setSalesVolume(String SalesVolume) {
        this.SalesVolume = SalesVolume;
    }

    public String getDayPageviews() {
        return DayPageviews;
    }

    public void setDayPageviews(String DayPageviews) {
        this.DayPageviews = DayPageviews;
    }

    public String getWeekPageviews() {
        return WeekPageviews;
    }

    public void setWeekPageviews(String WeekPageviews) {
        this.WeekPageviews = WeekPageviews;
    }

    public String getMonthPageviews() {
        return MonthPageviews;
    }

    public void setMonthPageviews(String MonthPageviews) {
        this.MonthPageviews = MonthPageviews;
    }

    public List<Last7daysBean> getLast7days() {
        return Last7days;
    }

    public void setLast7days(List<Last7daysBean> Last7days) {
        this.Last7days = Last7days;
    }

    /**
     * One day's entry pairs a date string with a count.
     */
    public static class Last7daysBean {

        private String Date;
        /**
         * This is a primitive int, so it reads 0 until set.
         */
        private int Count;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }
}
