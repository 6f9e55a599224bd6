/*
 * Subclass of Curriculum that declares no members, so it behaves as its parent.
 */
package info.valmelin.zssc.model;

public class CurriculumsHead extends Curriculum {
}
