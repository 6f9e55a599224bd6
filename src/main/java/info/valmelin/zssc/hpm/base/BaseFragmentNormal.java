package info.valmelin.zssc.hpm.base;

/**
 * Older name of HpmBaseFragmentNormal, kept for the pages that extend it.
 */
public abstract class BaseFragmentNormal extends HpmBaseFragmentNormal {
}
