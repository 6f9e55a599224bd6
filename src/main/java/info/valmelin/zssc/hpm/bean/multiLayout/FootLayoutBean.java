/*
 * Carries a list of Businesses plus a load-more flag and a count, both public fields that start as
 * false and 0.
 */
package info.valmelin.zssc.hpm.bean.multiLayout;

import info.valmelin.zssc.hpm.bean.business.Businesses;

import java.util.List;

public class FootLayoutBean extends MultiLayoutBean {

    private List<Businesses> list;
    /**
     * These fields are public, so direct writes and the accessors share one value.
     */
    public boolean isAddMore=false;
    public int preDataNum=0;

    public List<Businesses> getList() {
        return list;
    }

    public void setList(List<Businesses> list) {
        this.list = list;
    }

    public boolean isAddMore() {
        return isAddMore;
    }

    public void setAddMore(boolean addMore) {
        isAddMore = addMore;
    }

    public int getPreDataNum() {
        return preDataNum;
    }

    public void setPreDataNum(int preDataNum) {
        this.preDataNum = preDataNum;
    }
}
