package info.valmelin.zssc.hpm.bean.multiLayout;

/**
 * The hpm home's name for BusinessClassBean.
 */
public class HpmBusinessClassBean extends BusinessClassBean {
}
