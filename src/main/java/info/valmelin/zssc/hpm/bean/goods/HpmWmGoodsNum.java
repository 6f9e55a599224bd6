package info.valmelin.zssc.hpm.bean.goods;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmWmGoodsNum {

    private String GoodsId;
    private int Num;

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        this.GoodsId = goodsId;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        this.Num = num;
    }

}
