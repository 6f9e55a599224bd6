/*
 * Declares a row-click callback passing the position and the RecyclerView view holder.
 */
package info.valmelin.zssc.model;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener ///item的点击事件
{
    void onItemClick(int position, RecyclerView.ViewHolder view);
}
