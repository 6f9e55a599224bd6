/*
 * Layout item holding one list of HpmActivityGoods, null until setList stores the caller's
 * reference unchanged.
 */
package info.valmelin.zssc.hpm.bean.multiLayout;

import info.valmelin.zssc.hpm.bean.goods.HpmActivityGoods;

import java.util.List;

public class LatestEventsBean extends MultiLayoutBean {

    private List<HpmActivityGoods> list;



    public List<HpmActivityGoods> getList() {
        return list;
    }

    public void setList(List<HpmActivityGoods> list) {
        this.list = list;
    }


}
