/*
 * A subtype of HpmMultiLayoutBean that adds no fields or behavior.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.client;

import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;

public class HpmFanlideMyFanliBean extends HpmMultiLayoutBean {
}
