/*
 * Declares an empty class with no fields or methods, so only its type carries meaning.
 */
package info.valmelin.zssc.event;

public class ChangeVisitList {

}
