package info.valmelin.zssc.hpm.ui.card.couponsSplit;

import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Split coupon section of the card pack: the entries shown and the total the user holds.
 */
public class CouponsSplitLayoutBean extends MultiLayoutBean {
    private List<HpmCouponsSplitBean> list = new ArrayList<>();
    private int count;

    public List<HpmCouponsSplitBean> getList() {
        return list;
    }

    public void setList(List<HpmCouponsSplitBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
