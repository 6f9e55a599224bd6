/*
 * Multi-layout bean with a count, a list of HpmShareDarenRefereeDarenBean entries, and an
 * isShowMoreImg flag that defaults to false. The count and list are package-private, so only code
 * in this package can reach them.
 */
package info.valmelin.zssc.hpm.bean.fanlide;

import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;

import java.util.List;

public class HpmMyFanliShareDarenRefereeDarenBean extends HpmMultiLayoutBean {
     int count;
      List<HpmShareDarenRefereeDarenBean> list;

    void setCount(int count) {
        this.count = count;
    }

    int getCount() {
        return count;
    }

    boolean isShowMoreImg =false;

    public boolean isShowMoreImg() {
        return isShowMoreImg;
    }

    public void setShowMoreImg(boolean showMoreImg) {
        isShowMoreImg = showMoreImg;
    }
}
