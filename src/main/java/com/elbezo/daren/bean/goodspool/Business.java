/*
 * Gson-filled shop row of the goods pool, keyed by field names. score is a boxed Double, so a
 * missing or null rating stays null instead of reading as 0. distance is a primitive and reads as
 * 0 when absent.
 */
package com.elbezo.daren.bean.goodspool;

import java.util.List;

/**
 * A shop as listed in the goods pool; distance in km.
 */
public class Business {
    private int id;
    private String name;
    private Double score;
    private int orderCount;
    private double distance;
    private List<String> images;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getScore() {
        return score;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public double getDistance() {
        return distance;
    }

    public List<String> getImages() {
        return images;
    }
}
