/*
 * Holds a single public String field, ID, read and written directly.
 */
package info.valmelin.zssc.model;

public class AddConversion {
    public String ID;
}
