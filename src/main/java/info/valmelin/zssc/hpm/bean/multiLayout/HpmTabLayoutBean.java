package info.valmelin.zssc.hpm.bean.multiLayout;

import java.util.List;

/**
 * @MEMB
 */
public class HpmTabLayoutBean extends HpmMultiLayoutBean {

    private List<String> List;

    public List<String> getList() {
        return List;
    }

    public void setList(List<String> list) {
        this.List = list;
    }

}
