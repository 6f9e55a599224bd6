/*
 * A RecyclerView view holder that only keeps its item view; it looks up no child views and has no
 * bind method.
 */
package info.valmelin.zssc.hpm.base.adapter.uiList.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerHolder extends RecyclerView.ViewHolder{

    public DividerHolder(View itemView) {
        super(itemView);
    }
}
