/*
 * Callback that reports a clicked adapter item by its position.
 */
package info.valmelin.zssc.view.adapter;

public interface OnAdapterItemClickListener {

    void onItemClick(int position);
}
