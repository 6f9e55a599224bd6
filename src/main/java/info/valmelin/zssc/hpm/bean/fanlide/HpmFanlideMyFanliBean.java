/*
 * Empty multi-layout bean that adds nothing beyond its type and inherited members.
 */
package info.valmelin.zssc.hpm.bean.fanlide;

import info.valmelin.zssc.hpm.bean.multiLayout.HpmMultiLayoutBean;

public class HpmFanlideMyFanliBean extends HpmMultiLayoutBean{
}
