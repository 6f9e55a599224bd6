package info.valmelin.zssc.hpm.ui.card.redEnvelope;

import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Red envelope section of the card pack: the entries shown and the total the user holds.
 */
public class ReEnvelopeLayoutBean extends MultiLayoutBean {
    private List<HpmUserRedEnvelopeBean> list = new ArrayList<>();
    private int count;

    public List<HpmUserRedEnvelopeBean> getList() {
        return list;
    }

    public void setList(List<HpmUserRedEnvelopeBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
