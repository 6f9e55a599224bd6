/*
 * Lists CallHistory entries, each row showing the number, the date text and the name as the model
 * returns them. It extends BaseAdapter for its inflater, and setData only stores the list
 * reference. getItemCount treats null as an empty list, so nothing is bound before data arrives.
 */
package info.valmelin.zssc.view.adapter.phone;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.CallHistory;
import info.valmelin.zssc.view.adapter.BaseAdapter;

import java.util.List;

public class HistoryAdapter extends BaseAdapter<HistoryAdapter.HistoryViewHolder> {

    private List<CallHistory> callHistories;
    public HistoryAdapter(Context context) {
        super(context);

    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(layoutInflater.inflate(R.layout.phone_history_item,parent,false));
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Copies the three values straight into the TextViews; the date is shown as the model
        // gives it, with no formatting here.
        holder.setContent(callHistories.get(position));
    }

    @Override
    public int getItemCount() {
        return callHistories == null?0:callHistories.size();
    }

    /**
     * The caller must notify the adapter after this call for the rows to change.
     */
    public void setData(List<CallHistory> callHistories) {
        this.callHistories = callHistories;
    }



    class HistoryViewHolder extends RecyclerView.ViewHolder{
        TextView tv_phone;
        TextView tv_phone_time;
        TextView tv_name;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_phone_time = (TextView) itemView.findViewById(R.id.tv_phone_time);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);

        }

        public void setContent(CallHistory callHistory){
            tv_phone.setText(callHistory.getNumber());
            tv_phone_time.setText(callHistory.getDate());
            tv_name.setText(callHistory.getName());
        }
    }
}
