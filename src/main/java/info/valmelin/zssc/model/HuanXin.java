/*
 * Declares an empty public class with no fields or methods.
 */
package info.valmelin.zssc.model;

public class HuanXin {
}
