package info.valmelin.zssc.hpm.base;

/**
 * Older name of HpmBaseFragmentLazyLoad, kept for the pages that extend it.
 */
public abstract class BaseFragmentLazyLoad extends HpmBaseFragmentLazyLoad {
}
