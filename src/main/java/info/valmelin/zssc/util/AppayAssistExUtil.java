package info.valmelin.zssc.util;

/**
 * model.util.AppayAssistExUtil under the name its users import.
 */
public class AppayAssistExUtil extends info.valmelin.zssc.model.util.AppayAssistExUtil {
}
