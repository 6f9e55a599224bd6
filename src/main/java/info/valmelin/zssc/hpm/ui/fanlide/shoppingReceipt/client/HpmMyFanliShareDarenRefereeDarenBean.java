/*
 * A multi-layout item holding a count, a flag for showing a "more" image, and a list of
 * referred-person beans; count and list have package-private access only.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.client;

import info.valmelin.zssc.hpm.bean.fanlide.HpmShareDarenRefereeDarenBean;
import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;

import java.util.List;

public class HpmMyFanliShareDarenRefereeDarenBean extends HpmMultiLayoutBean {

    int count;
    /**
     * Stays false until setShowMoreImg is called.
     */
    boolean isShowMoreImg = false;
    List<HpmShareDarenRefereeDarenBean> list;

    void setCount(int count) {
        this.count = count;
    }

    int getCount() {
        return count;
    }

    public boolean isShowMoreImg() {
        return isShowMoreImg;
    }

    public void setShowMoreImg(boolean showMoreImg) {
        isShowMoreImg = showMoreImg;
    }
}
