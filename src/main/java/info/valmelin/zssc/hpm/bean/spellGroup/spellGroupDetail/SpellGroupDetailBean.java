package info.valmelin.zssc.hpm.bean.spellGroup.spellGroupDetail;

import com.google.gson.Gson;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

/**
 * One row of a multi-layout list, its view type picking the layout.
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class SpellGroupDetailBean extends MultiLayoutBean {

    private String Businessid;
    private String GoodsId;
    private String SpaceId;
    private String Statue;
    private String User;

    public String getBusinessid() {
        return Businessid;
    }

    public void setBusinessid(String businessid) {
        this.Businessid = businessid;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        this.GoodsId = goodsId;
    }

    public String getSpaceId() {
        return SpaceId;
    }

    public void setSpaceId(String spaceId) {
        this.SpaceId = spaceId;
    }

    public String getStatue() {
        return Statue;
    }

    public void setStatue(String statue) {
        this.Statue = statue;
    }

    public String getUser() {
        return User;
    }

    public void setUser(String user) {
        this.User = user;
    }

    public static SpellGroupDetailBean objectFromData(String str) {
        return new Gson().fromJson(str, SpellGroupDetailBean.class);
    }

}
