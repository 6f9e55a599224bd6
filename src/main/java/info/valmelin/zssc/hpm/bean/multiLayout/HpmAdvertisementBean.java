/*
 * Holds one list of HpmAdvertisementInfo entries as an HpmMultiLayoutBean subtype; callers read
 * and replace the whole list through its getter and setter.
 */
package info.valmelin.zssc.hpm.bean.multiLayout;

import info.valmelin.zssc.hpm.bean.HpmAdvertisementInfo;

import java.util.List;

public class HpmAdvertisementBean extends HpmMultiLayoutBean {
    private List<HpmAdvertisementInfo> list;

    public List<HpmAdvertisementInfo> getList() {
        return list;
    }

    public void setList(List<HpmAdvertisementInfo> list) {
        this.list = list;
    }
}
