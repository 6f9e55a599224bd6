package info.valmelin.zssc.hpm.base;

/**
 * View side of an MVP contract: the presenter is handed to it once made.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
