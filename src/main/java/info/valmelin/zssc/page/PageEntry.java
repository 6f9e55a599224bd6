/*
 * Declares an empty, deprecated class with no fields or methods.
 */
package info.valmelin.zssc.page;

@Deprecated
public class PageEntry {
}
