/*
 * Declares an empty generic interface that adds no methods to its implementers.
 */
package info.valmelin.zssc.model;

public interface NetTask<T> {

}
