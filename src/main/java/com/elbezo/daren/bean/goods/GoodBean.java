package com.elbezo.daren.bean.goods;

/**
 * A goods entry of a daren's store or of the goods pool: the goods, its class in the store and
 * the daren's commission in cents.
 */
public class GoodBean {
    private int id;
    private int classId;
    private int commission;
    private Goods goods;

    public int getId() {
        return id;
    }

    public int getClassId() {
        return classId;
    }

    public int getCommission() {
        return commission;
    }

    public Goods getGoods() {
        return goods;
    }
}
