/*
 * Layout item holding one list of HpmYouLikesBean; getList returns null until setList stores a
 * list reference.
 */
package info.valmelin.zssc.hpm.bean.multiLayout;

import info.valmelin.zssc.hpm.bean.youlikes.HpmYouLikesBean;

import java.util.List;

public class YouLikesLayoutBean extends MultiLayoutBean {

    private List<HpmYouLikesBean> list;

    public List<HpmYouLikesBean> getList() {
        return list;
    }

    public void setList(List<HpmYouLikesBean> list) {
        this.list = list;
    }
}
