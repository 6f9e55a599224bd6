/*
 * Empty interface with no methods; ClipsCallback extends it so both share this common type.
 */
package info.valmelin.zssc.event;

public interface ServiceCallback {
}
