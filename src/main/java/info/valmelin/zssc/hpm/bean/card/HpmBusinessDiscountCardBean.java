package info.valmelin.zssc.hpm.bean.card;

import com.google.gson.Gson;
import java.util.List;

/**
 * @MEMB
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
