/*
 * Holds the cost of one level as three Strings, Level, Money and levelName, so the amount stays
 * text and must be parsed before any arithmetic.
 */
package info.valmelin.zssc.model;

public class AuthenticationCosts {

    private String Level;
    private String Money;
    private String levelName;

    public String getLevel() {
        return Level;
    }

    public void setLevel(String Level) {
        this.Level = Level;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
