/*
 * Gson-filled goods of a shop. price is a whole number of cents, so 1250 means 12.50. specs holds
 * its spec rows and is null when the answer has none.
 */
package com.elbezo.daren.bean.goods;

import java.util.List;

/**
 * A shop's goods; prices in cents.
 */
public class Goods {
    private int id;
    private String name;
    private String picture;
    private int price;
    private int stock;
    private List<Spec> specs;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public int getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public List<Spec> getSpecs() {
        return specs;
    }
}
