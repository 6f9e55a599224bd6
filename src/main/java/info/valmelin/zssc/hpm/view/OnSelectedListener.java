/*
 * A callback that reports one selection as two strings passed together to onSelected.
 */
package info.valmelin.zssc.hpm.view;

public interface OnSelectedListener {
    void onSelected(String provideXml, String cityXml);
}
