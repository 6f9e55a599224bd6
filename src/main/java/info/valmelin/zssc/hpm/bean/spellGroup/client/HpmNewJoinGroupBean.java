package info.valmelin.zssc.hpm.bean.spellGroup.client;

import com.google.gson.Gson;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmNewJoinGroupBean {

    private String Id;
    private String Money;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        this.Money = money;
    }

    public static HpmNewJoinGroupBean objectFromData(String str) {
        return new Gson().fromJson(str, HpmNewJoinGroupBean.class);
    }

}
