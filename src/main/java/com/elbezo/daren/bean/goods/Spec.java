package com.elbezo.daren.bean.goods;

/**
 * One spec of a goods; member price in cents.
 */
public class Spec {
    private int id;
    private String name;
    private int memberPrice;

    public int getMemberPrice() {
        return memberPrice;
    }
}
