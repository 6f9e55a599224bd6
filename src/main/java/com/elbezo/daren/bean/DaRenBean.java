package com.elbezo.daren.bean;

/**
 * The signed-in user's daren record (ShareDaren/GetDaren).
 */
public class DaRenBean {
    private int id;
    private int userId;
    private String name;
    private String phone;
    private String portrait;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPortrait() {
        return portrait;
    }
}
