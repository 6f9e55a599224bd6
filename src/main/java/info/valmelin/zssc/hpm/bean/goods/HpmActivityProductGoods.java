/*
 * Holds a goods item's name, price, image and id as four Strings read from JSON. PreferentialPrice
 * and GoodsId stay text here, unlike the Integer fields of HpmBusinessGoodsBean, so code that
 * moves values between the two must convert them, and absent keys give null.
 */
package info.valmelin.zssc.hpm.bean.goods;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmActivityProductGoods {

    private String Name;
    private String PreferentialPrice;
    private String Img;
    private String GoodsId;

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

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        this.GoodsId = goodsId;
    }

}
