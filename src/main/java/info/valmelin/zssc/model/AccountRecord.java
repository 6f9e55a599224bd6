/*
 * Declares an empty model type with no fields or methods of its own.
 */
package info.valmelin.zssc.model;

public class AccountRecord {
}
