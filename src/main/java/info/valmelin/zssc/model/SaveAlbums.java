/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package info.valmelin.zssc.model;

public class SaveAlbums {
}
