/*
 * Holds one rebate record: goods name and image, the daren's name, the rebate time and the
 * platform rebate fee, all as text straight from the JSON.
 */
package info.valmelin.zssc.hpm.bean.daren;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmDarenRebates {

    private String GoodsName;
    /**
     * The time is kept as the server's text and is not parsed.
     */
    private String RebateTime;
    private String DarenName;
    /**
     * The fee is text, so summing rebates needs parsing first. A missing key leaves it null.
     */
    private String PlatformRebateFee;
    private String GoodsImage;

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        this.GoodsName = goodsName;
    }

    public String getRebateTime() {
        return RebateTime;
    }

    public void setRebateTime(String rebateTime) {
        this.RebateTime = rebateTime;
    }

    public String getDarenName() {
        return DarenName;
    }

    public void setDarenName(String darenName) {
        this.DarenName = darenName;
    }

    public String getPlatformRebateFee() {
        return PlatformRebateFee;
    }

    public void setPlatformRebateFee(String platformRebateFee) {
        this.PlatformRebateFee = platformRebateFee;
    }

    public String getGoodsImage() {
        return GoodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.GoodsImage = goodsImage;
    }

}
