package info.valmelin.zssc.hpm.bean.bearKittles;

import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import java.util.List;

/**
 * @MEMB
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
