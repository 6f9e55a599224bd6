package info.valmelin.zssc.hpm.base;

/**
 * Older name of HpmBaseLazyFragment, kept for the pages that extend it.
 */
public abstract class BaseLazyFragment extends HpmBaseLazyFragment {
}
