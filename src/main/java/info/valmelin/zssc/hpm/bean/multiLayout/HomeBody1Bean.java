/*
 * Declares no members; all its state comes from MultiLayoutBean.
 */
package info.valmelin.zssc.hpm.bean.multiLayout;

public class HomeBody1Bean extends MultiLayoutBean {
}
