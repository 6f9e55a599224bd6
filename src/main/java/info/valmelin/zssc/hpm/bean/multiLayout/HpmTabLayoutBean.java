package info.valmelin.zssc.hpm.bean.multiLayout;

/**
 * The hpm home's name for TabLayoutBean.
 */
public class HpmTabLayoutBean extends TabLayoutBean {
}
