/*
 * Holds one goods entry from JSON: id, name, price and image as Strings, plus an IsChecked flag.
 * IsChecked is false when its key is missing, and setIsChecked changes only this object. GoodsId
 * and Id are separate keys, and nothing here links them.
 */
package info.valmelin.zssc.hpm.bean.goods;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmBusinessHotGoods {

    private String GoodsId;
    private String Name;
    /**
     * Kept as text, unlike the Integer PreferentialPrice in HpmBusinessGoodsBean, so arithmetic
     * needs parsing first.
     */
    private String PreferentialPrice;
    private String Img;
    private boolean IsChecked;
    private String Id;

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        this.GoodsId = goodsId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getPreferentialPrice() {
        return PreferentialPrice;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        this.PreferentialPrice = preferentialPrice;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        this.Img = img;
    }

    public boolean isIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.IsChecked = isChecked;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

}
