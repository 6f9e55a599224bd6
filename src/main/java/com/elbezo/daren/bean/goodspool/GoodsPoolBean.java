package com.elbezo.daren.bean.goodspool;

import com.elbezo.daren.bean.goods.GoodBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop of the goods pool with the first of its pool goods and their total count.
 */
public class GoodsPoolBean {
    private Business business;
    private int goodsTotal;
    private List<GoodBean> goods = new ArrayList<>();

    public Business getBusiness() {
        return business;
    }

    public int getGoodsTotal() {
        return goodsTotal;
    }

    public List<GoodBean> getGoods() {
        return goods;
    }
}
