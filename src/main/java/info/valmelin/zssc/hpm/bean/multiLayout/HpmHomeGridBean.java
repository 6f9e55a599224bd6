package info.valmelin.zssc.hpm.bean.multiLayout;

/**
 * The hpm home's name for HomeGridBean.
 */
public class HpmHomeGridBean extends HomeGridBean {
}
