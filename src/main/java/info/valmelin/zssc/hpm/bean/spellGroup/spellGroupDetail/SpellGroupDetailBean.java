/*
 * Holds one row of a spell-group detail list, read from the server's JSON. It carries the
 * business, goods and space ids, a Statue number and the user, plus the view type from
 * MultiLayoutBean that picks its layout. objectFromData builds an instance from a JSON string.
 */
package info.valmelin.zssc.hpm.bean.spellGroup.spellGroupDetail;

import com.google.gson.Gson;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

/**
 * One row of a multi-layout list, its view type picking the layout.
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class SpellGroupDetailBean extends MultiLayoutBean {

    /**
     * The ids are boxed Integers, so a key missing from the JSON leaves them null rather than 0;
     * check for null before unboxing.
     */
    private Integer Businessid;
    private Integer GoodsId;
    private Integer SpaceId;
    /**
     * Statue is a primitive, so a missing key reads as 0.
     */
    private int Statue;
    private HpmSpellGroupDetailBean.UserBean User;

    public Integer getBusinessid() {
        return Businessid;
    }

    public void setBusinessid(Integer businessid) {
        this.Businessid = businessid;
    }

    public Integer getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.GoodsId = goodsId;
    }

    public Integer getSpaceId() {
        return SpaceId;
    }

    public void setSpaceId(Integer spaceId) {
        this.SpaceId = spaceId;
    }

    public int getStatue() {
        return Statue;
    }

    public void setStatue(int statue) {
        this.Statue = statue;
    }

    public HpmSpellGroupDetailBean.UserBean getUser() {
        return User;
    }

    public void setUser(HpmSpellGroupDetailBean.UserBean user) {
        this.User = user;
    }

    /**
     * Builds a new Gson on each call. The view type stays 0 unless the JSON has a viewType key or
     * setViewType is called afterwards.
     */
    public static SpellGroupDetailBean objectFromData(String str) {
        return new Gson().fromJson(str, SpellGroupDetailBean.class);
    }

}
