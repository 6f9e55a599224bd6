package info.valmelin.zssc.hpm.bean.bearKittles;

import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import java.util.List;

/**
 * One row of a multi-layout list, its view type picking the layout.
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class BearKittlesTarHandleBean extends MultiLayoutBean {

    private List<String> List;

    public List<String> getList() {
        return List;
    }

    public void setList(List<String> list) {
        this.List = list;
    }

}
