/*
 * Holds the user red envelopes for one entry of a multi-layout list; the list starts empty rather
 * than null, and setList replaces it by reference.
 */
package info.valmelin.zssc.hpm.ui.card.bean;

import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;
import info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmUserRedEnvelopeBean;

import java.util.ArrayList;
import java.util.List;

public class HpmReEnvelopeLayoutBean extends HpmMultiLayoutBean{
    private List<HpmUserRedEnvelopeBean> list=new ArrayList<>();

    public List<HpmUserRedEnvelopeBean> getList() {
        return list;
    }

    public void setList(List<HpmUserRedEnvelopeBean> list) {
        this.list = list;
    }
}
