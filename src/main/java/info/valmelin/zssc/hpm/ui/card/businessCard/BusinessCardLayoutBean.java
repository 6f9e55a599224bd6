package info.valmelin.zssc.hpm.ui.card.businessCard;

import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardNewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored-value card section of the card pack: the entries shown and the total the user holds.
 */
public class BusinessCardLayoutBean extends MultiLayoutBean {
    private List<HpmBusinessCardNewBean> list = new ArrayList<>();
    private int count;

    public List<HpmBusinessCardNewBean> getList() {
        return list;
    }

    public void setList(List<HpmBusinessCardNewBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
