/*
 * Multi-layout bean holding a list of HpmFanLiDeShoppingReceiptManageInfo entries, so the whole
 * list travels as one item. The list is null until set.
 */
package info.valmelin.zssc.hpm.bean.fanlide;

import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;

import java.util.List;

public  class HpmFanLiDeShoppingReceiptManageInfoListBean extends HpmMultiLayoutBean {

    private List<HpmFanLiDeShoppingReceiptManageInfo> list;

    public List<HpmFanLiDeShoppingReceiptManageInfo> getList() {
        return list;
    }

    public void setList(List<HpmFanLiDeShoppingReceiptManageInfo> list) {
        this.list = list;
    }
}
