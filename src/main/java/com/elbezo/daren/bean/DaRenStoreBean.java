/*
 * Gson-filled store record keyed by field names. id is read from the JSON but has no getter, so
 * only title, introduction and picture reach callers.
 */
package com.elbezo.daren.bean;

/**
 * A daren's store (Distribution/DaRenStore/Get/{id}).
 */
public class DaRenStoreBean {
    private int id;
    private String title;
    private String introduce;
    private String picture;

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getPicture() {
        return picture;
    }
}
