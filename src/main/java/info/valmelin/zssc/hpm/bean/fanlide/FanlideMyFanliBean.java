package info.valmelin.zssc.hpm.bean.fanlide;

import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;

/**
 * One row of a multi-layout list, its view type picking the layout.
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class FanlideMyFanliBean extends MultiLayoutBean {


}
