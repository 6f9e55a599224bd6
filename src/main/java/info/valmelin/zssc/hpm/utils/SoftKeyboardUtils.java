package info.valmelin.zssc.hpm.utils;

import info.valmelin.zssc.util.SoftKeyboardUtil;

/**
 * The hpm screens' name for SoftKeyboardUtil.
 */
public class SoftKeyboardUtils extends SoftKeyboardUtil {
}
