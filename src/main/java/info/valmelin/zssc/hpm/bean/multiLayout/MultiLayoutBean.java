package info.valmelin.zssc.hpm.bean.multiLayout;

/**
 * One row of a multi-layout list; its view type picks the layout the adapter inflates.
 */
public class MultiLayoutBean {

    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
