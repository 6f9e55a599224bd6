/*
 * Declares a callback reporting a row position and whether that row is now selected.
 */
package info.valmelin.zssc.model;

public interface OnItemSelectListener ///item的选中事件
{
    void onItemSelect(int position, boolean isSelect);
}
