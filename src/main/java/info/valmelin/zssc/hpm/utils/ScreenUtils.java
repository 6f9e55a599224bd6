package info.valmelin.zssc.hpm.utils;

import info.valmelin.zssc.util.ScreenUtil;

/**
 * The hpm screens' name for the dp conversions of ScreenUtil.
 */
public class ScreenUtils extends ScreenUtil {
}
