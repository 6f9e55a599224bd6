/*
 * Holds one list of HpmBannerBean for a layout item; setList keeps the caller's list itself, not a
 * copy.
 */
package info.valmelin.zssc.hpm.bean.multiLayout;

import info.valmelin.zssc.hpm.bean.HpmBannerBean;

import java.util.List;

public class BannerBean extends MultiLayoutBean {

    private List<HpmBannerBean> list;



    public List<HpmBannerBean> getList() {
        return list;
    }

    public void setList(List<HpmBannerBean> list) {
        this.list = list;
    }



}
