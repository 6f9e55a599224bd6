/*
 * Holds one hot-goods entry: whether it is a groupon item, plus its goods id, name and image.
 */
package info.valmelin.zssc.hpm.bean.goods;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmHotGoods {

    private boolean IsGroupon;
    /**
     * A String, unlike the Integer Id of HpmGoodsManage, so any comparison between the two needs a
     * conversion.
     */
    private String GoodsId;
    private String Name;
    private String Img;

    public boolean isIsGroupon() {
        return IsGroupon;
    }

    public void setIsGroupon(boolean isGroupon) {
        this.IsGroupon = isGroupon;
    }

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

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        this.Img = img;
    }

}
