/*
 * Declares a RecyclerView adapter for join-group detail rows, together with its holder type. As
 * written it reports zero items, so RecyclerView asks it for no holders and binds nothing.
 */
package info.valmelin.zssc.hpm.ui.JoinGroup;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HpmJionGroupDetailAdapter extends RecyclerView.Adapter<HpmJionGroupDetailAdapter.MyViewHolder> {

    @Override
    public HpmJionGroupDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(HpmJionGroupDetailAdapter.MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * MyViewHolder is an inner, non-static class, so each holder keeps a reference to the adapter
     * that created it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);

        }
    }
}
