package info.valmelin.zssc.hpm.base;

/**
 * Older name of HpmBaseClickFragment, kept for the pages and adapters that use it.
 */
public abstract class BaseClickFragment extends HpmBaseClickFragment {
}
