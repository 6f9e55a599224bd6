package com.elbezo.daren.bean.goods;

/**
 * A goods class of a daren's store.
 */
public class GoodClass {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
