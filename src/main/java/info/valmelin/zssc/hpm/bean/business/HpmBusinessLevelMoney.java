/*
 * Plain holder for one level's terms: the level and its name, an amount, a reduced amount and a
 * number of fee-relief days. It has no parcelling and no logic; values are only set and read
 * through the accessors.
 */
package info.valmelin.zssc.hpm.bean.business;

public class HpmBusinessLevelMoney {

    /**
     * Level : 1
     * LevelName : 铁
     * Amount : 100
     * OffAmount : 80
     * FeeReliefDays : 10
     */

    private String Level;
    /**
     * Every field is a String, the numeric ones included. Callers must parse Level, Amount,
     * OffAmount and FeeReliefDays before comparing or doing arithmetic.
     */
    private String LevelName;
    private String Amount;
    private String OffAmount;
    private String FeeReliefDays;

    public String getLevel() {
        return Level;
    }

    public void setLevel(String Level) {
        this.Level = Level;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String LevelName) {
        this.LevelName = LevelName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getOffAmount() {
        return OffAmount;
    }

    public void setOffAmount(String OffAmount) {
        this.OffAmount = OffAmount;
    }

    public String getFeeReliefDays() {
        return FeeReliefDays;
    }

    public void setFeeReliefDays(String FeeReliefDays) {
        this.FeeReliefDays = FeeReliefDays;
    }
}
