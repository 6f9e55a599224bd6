package info.valmelin.zssc.hpm.bean.multiLayout;

/**
 * Multi-layout row of the hpm screens; the same view type as MultiLayoutBean.
 */
public class HpmMultiLayoutBean extends MultiLayoutBean {
}
