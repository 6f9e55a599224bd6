package info.valmelin.zssc.util;

/**
 * model.util.CommonUtil under the name its users import.
 */
public class CommonUtil extends info.valmelin.zssc.model.util.CommonUtil {
}
