package info.valmelin.zssc.hpm.bean.total;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmBusinessSalesTotal {

    private String GoodsName;
    private String Month;
    private String Week;
    private String Day;

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        this.GoodsName = goodsName;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        this.Month = month;
    }

    public String getWeek() {
        return Week;
    }

    public void setWeek(String week) {
        this.Week = week;
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        this.Day = day;
    }

}
