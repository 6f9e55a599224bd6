/*
 * Declares an empty final class with no members in the spec dialog package.
 */
package info.valmelin.zssc.hpm.ui.goods.spec;

public final class HpmSpecDialogFragment$$ExternalSyntheticBackport0 {}
