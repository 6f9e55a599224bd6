/*
 * Holds the spec list for the spec section of the multi-layout adapter; the dialog fills it with
 * setList and gives it view type 0.
 */
package info.valmelin.zssc.hpm.ui.goods.spec;

import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

import java.util.List;

public class SpecLaypoutBean extends MultiLayoutBean {
    List<HpmGoodsSpecs> mList;

    public List<HpmGoodsSpecs> getList() {
        return mList;
    }

    public void setList(List<HpmGoodsSpecs> list) {
        mList = list;
    }
}
