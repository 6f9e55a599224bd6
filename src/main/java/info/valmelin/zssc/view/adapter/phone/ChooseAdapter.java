/*
 * Shows a list of plain strings, one TextView per row, in a choice-dialog item layout. The
 * inflater comes from BaseAdapter, setData only stores the list, and a null list counts as zero
 * rows.
 */
package info.valmelin.zssc.view.adapter.phone;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.adapter.BaseAdapter;

import java.util.List;

public class ChooseAdapter extends BaseAdapter<ChooseAdapter.ChooseViewHolder>{

    private List<String> chooseList;
    public ChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public ChooseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseViewHolder(layoutInflater.inflate(R.layout.recyclerview_dialog_choose_item,parent,false));
    }

    @Override
    public void onBindViewHolder(ChooseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The row text is the string at that position, unchanged.
        holder.setContent(chooseList.get(position));
    }

    @Override
    public int getItemCount() {
        return chooseList==null? 0 :chooseList.size();
    }

    /**
     * Stores the reference only; the caller must notify the adapter for rows to refresh.
     */
    public void setData(List<String> chooseList){
        this.chooseList = chooseList;
    }



    class ChooseViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_name;
        public ChooseViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }

        public void setContent(String s){
            tv_name.setText(s);
        }
    }
}
