/*
 * Wraps a list of HpmHotGoods as a MultiLayoutBean subclass. The getter returns the same list
 * reference the setter stored.
 */
package info.valmelin.zssc.hpm.bean.bearKittles;

import info.valmelin.zssc.hpm.bean.goods.HpmHotGoods;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

import java.util.List;

public class BearKittlesHotGoodsBean extends MultiLayoutBean {

    private List<HpmHotGoods> list;

    public List<HpmHotGoods> getList() {
        return list;
    }

    public void setList(List<HpmHotGoods> list) {
        this.list = list;
    }
}
