/*
 * Wraps one HpmHotGoods list for a layout item; the list is null until setList stores the
 * reference as given.
 */
package info.valmelin.zssc.hpm.bean.multiLayout;

import info.valmelin.zssc.hpm.bean.goods.HpmHotGoods;

import java.util.List;

public class HotGoodsBean extends MultiLayoutBean {

    private List<HpmHotGoods> list;



    public List<HpmHotGoods> getList() {
        return list;
    }

    public void setList(List<HpmHotGoods> list) {
        this.list = list;
    }



}
