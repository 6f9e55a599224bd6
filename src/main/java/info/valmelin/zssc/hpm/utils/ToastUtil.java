package info.valmelin.zssc.hpm.utils;

/**
 * The hpm screens' name for info.valmelin.zssc.util.ToastUtil.
 */
public class ToastUtil extends info.valmelin.zssc.util.ToastUtil {
}
