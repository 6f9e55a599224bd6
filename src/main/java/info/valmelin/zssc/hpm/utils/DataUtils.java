package info.valmelin.zssc.hpm.utils;

/**
 * The hpm screens' name for the number and text checks of info.valmelin.zssc.util.DataUtils.
 */
public class DataUtils extends info.valmelin.zssc.util.DataUtils {
}
