/*
 * Holds the business cards for one entry of a multi-layout list; the list starts empty rather than
 * null, and setList replaces it by reference.
 */
package info.valmelin.zssc.hpm.ui.card.bean;

import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardNewBean;

import java.util.ArrayList;
import java.util.List;

public class HpmBusinessCardLayoutBean extends HpmMultiLayoutBean{
    private List<HpmBusinessCardNewBean> list=new ArrayList<>();

    public List<HpmBusinessCardNewBean> getList() {
        return list;
    }

    public void setList(List<HpmBusinessCardNewBean> list) {
        this.list = list;
    }
}
