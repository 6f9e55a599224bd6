/*
 * Declares an empty class with no fields or methods.
 */
package info.valmelin.zssc.model;

public class WyyxLoginfo {
}
