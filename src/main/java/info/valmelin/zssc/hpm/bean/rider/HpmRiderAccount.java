package info.valmelin.zssc.hpm.bean.rider;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 * One entry of the rider's account (Rider/GetRiderAccount): the amount credited and when.
 */
public class HpmRiderAccount {

    private double Money;
    private String CreateTime;

    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        this.Money = money;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

}
