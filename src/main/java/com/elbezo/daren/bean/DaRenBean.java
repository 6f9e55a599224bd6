package com.elbezo.daren.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's daren record (ShareDaren/GetDaren), read from the same answer as
 * HpmDarenDetail, whose keys are capitalised ("Id", "UserId", ...).
 */
public class DaRenBean {
    @SerializedName(value = "id", alternate = "Id")
    private int id;
    @SerializedName(value = "userId", alternate = "UserId")
    private int userId;
    @SerializedName(value = "name", alternate = "Name")
    private String name;
    @SerializedName(value = "phone", alternate = "Phone")
    private String phone;
    @SerializedName(value = "portrait", alternate = "Portrait")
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
