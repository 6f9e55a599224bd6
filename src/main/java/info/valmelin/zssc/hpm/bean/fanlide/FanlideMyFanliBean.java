package info.valmelin.zssc.hpm.bean.fanlide;

import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

/**
 * @MEMB
 */
public class FanlideMyFanliBean extends MultiLayoutBean {


}
