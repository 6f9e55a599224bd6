/*
 * Multi-layout bean that wraps a list of HpmHotGoods entries with a plain getter and setter. The
 * list stays null until setList is called.
 */
package info.valmelin.zssc.hpm.bean.bearKittles;

import info.valmelin.zssc.hpm.bean.goods.HpmHotGoods;
import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;

import java.util.List;

public class HpmBearKittlesHotGoodsBean  extends HpmMultiLayoutBean {
   private List<HpmHotGoods> list;

    public List<HpmHotGoods> getList() {
        return list;
    }

    public void setList(List<HpmHotGoods> list) {
        this.list = list;
    }
}
