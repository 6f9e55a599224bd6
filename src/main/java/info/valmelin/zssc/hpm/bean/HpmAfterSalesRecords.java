/*
 * Holds one after-sales record as plain get/set pairs, filled by Gson from JSON keys equal to the
 * field names. HpmAfterSaleAdapter reads the picture, name, type, amount and status text; Id is
 * not read by the adapter.
 */
package info.valmelin.zssc.hpm.bean;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmAfterSalesRecords {

    /**
     * The capitalised names are the JSON keys, because Gson maps keys by field name; renaming a
     * field stops that key from being read.
     */
    private String Id;
    private String GoodsName;
    /**
     * A path rather than a full address: the adapter puts a host prefix in front of it.
     */
    private String GoodsPicture;
    private String AfterSalesType;
    /**
     * Kept as text; the adapter formats it for display through Utils.formatShowDecimal.
     */
    private String Amount;
    /**
     * A ready-made status label that is shown exactly as received.
     */
    private String StatusText;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        this.GoodsName = goodsName;
    }

    public String getGoodsPicture() {
        return GoodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.GoodsPicture = goodsPicture;
    }

    public String getAfterSalesType() {
        return AfterSalesType;
    }

    public void setAfterSalesType(String afterSalesType) {
        this.AfterSalesType = afterSalesType;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        this.Amount = amount;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        this.StatusText = statusText;
    }

}
