/*
 * Wraps a list of goods options in a MultiLayoutBean, so an options section can be carried as one
 * multi-layout item.
 */
package info.valmelin.zssc.hpm.ui.goods.spec.option;

import info.valmelin.zssc.hpm.bean.goods.HpmGoodsDetailBean;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

import java.util.List;

public class OptionLaypoutBean extends MultiLayoutBean {
    List<HpmGoodsDetailBean.OptionsBean> mList;

    public List<HpmGoodsDetailBean.OptionsBean> getList() {
        return mList;
    }

    public void setList(List<HpmGoodsDetailBean.OptionsBean> list) {
        mList = list;
    }
}
