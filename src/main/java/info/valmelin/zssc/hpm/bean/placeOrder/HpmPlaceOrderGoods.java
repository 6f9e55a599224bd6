/*
 * One order line built in a single constructor call from goods id, spec id, quantity and
 * shopping-cart id, with setters to change each part afterwards. Amount is a primitive int, so it
 * can never be null, while the constructor stores the String ids as given, including null.
 */
package info.valmelin.zssc.hpm.bean.placeOrder;

public class HpmPlaceOrderGoods {
    private String GoodsId;
    private String SpaceId;
    private int Amount;
    private String ShoppingCartId;

    public HpmPlaceOrderGoods(String goodsId, String spaceId, int amount, String shoppingCartId) {
        GoodsId = goodsId;
        SpaceId = spaceId;
        Amount = amount;
        ShoppingCartId = shoppingCartId;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }

    public String getSpaceId() {
        return SpaceId;
    }

    public void setSpaceId(String spaceId) {
        SpaceId = spaceId;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public String getShoppingCartId() {
        return ShoppingCartId;
    }

    public void setShoppingCartId(String shoppingCartId) {
        ShoppingCartId = shoppingCartId;
    }
}
