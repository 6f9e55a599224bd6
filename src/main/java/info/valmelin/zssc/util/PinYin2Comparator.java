package info.valmelin.zssc.util;

/**
 * model.util.PinYin2Comparator under the name its users import.
 */
public class PinYin2Comparator extends info.valmelin.zssc.model.util.PinYin2Comparator {
}
