/*
 * Holds one row of display data through plain accessors with no checks. Ids and prices are kept as
 * strings, so callers parse them before any arithmetic or comparison. Num is the only int and
 * starts at 0, and the boolean IsTitle starts false.
 */
package info.valmelin.zssc.hpm.bean.goods;

public class HpmWmGoodsRight {


    private String GoodsName;

    private String GoodsId;

    private String Title;

    private String RightId;

    private String GoodsPrice;

    private String GoodsPicture;

    private boolean IsTitle;

    private int Num;

    private String MemberPrice;



    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public boolean isTitle() {
        return IsTitle;
    }

    /**
     * setTitle is overloaded: a boolean argument writes the IsTitle flag and a String argument
     * writes Title, so the argument type alone decides which field changes. setTitle(null)
     * resolves to the String version.
     */
    public void setTitle(boolean title) {
        IsTitle = title;
    }

    public String getRightId() {
        return RightId;
    }

    public void setRightId(String rightId) {
        RightId = rightId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getGoodsPrice() {
        return GoodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        GoodsPrice = goodsPrice;
    }

    public String getGoodsPicture() {
        return GoodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        GoodsPicture = goodsPicture;
    }

    public String getMemberPrice() {
        return MemberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        MemberPrice = memberPrice;
    }
}
