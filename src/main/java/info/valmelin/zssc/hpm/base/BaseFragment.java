package info.valmelin.zssc.hpm.base;

/**
 * Older name of HpmBaseFragment, kept for the pages that extend it.
 */
public abstract class BaseFragment extends HpmBaseFragment {
}
