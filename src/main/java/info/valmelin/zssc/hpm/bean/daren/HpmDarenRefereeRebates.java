/*
 * Holds one referral rebate row: the daren's name, level name and phone, the recommend rebate as
 * text, and a completion flag.
 */
package info.valmelin.zssc.hpm.bean.daren;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmDarenRefereeRebates {

    private String DarenName;
    private String LevelName;
    private String DarenPhone;
    private String RecommendRebate;
    /**
     * A plain boolean, so a missing key reads as false.
     */
    private boolean IsCompleted;

    public String getDarenName() {
        return DarenName;
    }

    public void setDarenName(String darenName) {
        this.DarenName = darenName;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        this.LevelName = levelName;
    }

    public String getDarenPhone() {
        return DarenPhone;
    }

    public void setDarenPhone(String darenPhone) {
        this.DarenPhone = darenPhone;
    }

    public String getRecommendRebate() {
        return RecommendRebate;
    }

    public void setRecommendRebate(String recommendRebate) {
        this.RecommendRebate = recommendRebate;
    }

    /**
     * The accessor is named isIsCompleted, but Gson binds the IsCompleted key through the field,
     * not through this name.
     */
    public boolean isIsCompleted() {
        return IsCompleted;
    }

    public void setIsCompleted(boolean isCompleted) {
        this.IsCompleted = isCompleted;
    }

}
