package info.valmelin.zssc.hpm.bean.card;

import com.google.gson.Gson;
import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmBusinessDiscountCardBean {

    private List<Integer> GoodsIDs;

    public List<Integer> getGoodsIDs() {
        return GoodsIDs;
    }

    public void setGoodsIDs(List<Integer> goodsIDs) {
        this.GoodsIDs = goodsIDs;
    }

    public static HpmBusinessDiscountCardBean objectFromData(String str) {
        return new Gson().fromJson(str, HpmBusinessDiscountCardBean.class);
    }

}
